/*
 * Starts the app from SplashActivity and home, then walks through page navigation, the install
 * channel, the chat-app login, settings and update, help, the explain and web screens and the
 * detail screens, checking titles, intents, dialogs and toasts. Screens are chained: a click
 * records an intent, and open or nextStarted takes it so the next screen is built from the intent
 * the app sent. The private helpers count topic rows and images in a LinearLayout, build a splash
 * that was refused its permission, pick the settings alert or a screen's own dialog, and fake a
 * pager swipe. Tests that set BaseApplication.channelCode or FramentMine.bean do so because these
 * statics outlive a single test.
 */
package com.share.hxz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.share.hxz.app.BaseApplication;
import com.share.hxz.data.PreferencesUtils;
import com.share.hxz.main.HomeMainActivity;
import com.share.hxz.main.SplashActivity;
import com.share.hxz.main.activity.ExplainActivity;
import com.share.hxz.main.activity.HelpAct;
import com.share.hxz.main.activity.HowMakeMoneyActivity;
import com.share.hxz.main.activity.LingInfoAct;
import com.share.hxz.main.activity.LoginAct;
import com.share.hxz.main.activity.SetAct;
import com.share.hxz.main.activity.SetPhoneAct;
import com.share.hxz.main.activity.ShipinInfoAct;
import com.share.hxz.main.activity.SimpleListActivity;
import com.share.hxz.main.fragment.FramentMine;
import com.share.hxz.view.ComWebActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


/**
 * Jobs 1, 2, 4, 6 and 24 to 29: start, home, install channel, WeChat login, settings, help and the
 * remaining screens, driven from the app's start.
 */
public class StartAndScreensTest extends AppTestBase {

    /** Titles of the topic rows added to the given list. */
    private static List<String> rows(LinearLayout list) {
        // Children without the title view are skipped, so only topic rows are counted, whatever
        // else the list holds.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_itemSimpleList_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /**
     * Counts only direct ImageView children. Rows of any other type add 0.
     */
    private static int images(LinearLayout list) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            n += list.getChildAt(i) instanceof ImageView ? 1 : 0;
        }
        return n;
    }

    @Test
    public void job1_splashStoresAndroidIdScalesThenOpensHome() {
        // A known Android ID is seeded so the stored value can be checked.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Robolectric's clock moves forward while setup runs the looper. The uptime taken before
        // setup shows how long the screen took.
        long shown = SystemClock.uptimeMillis();
        // Showing the screen runs its frames: the 3 s scale, at whose end home opens.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("9774d56d682e549c", PreferencesUtils.getString(context(), "androidid"));
        // 1.05 is the scale the animation ends at. At least 3000 ms having passed proves it ran to
        // its end.
        assertEquals(1.05f, splash.findViewById(R.id.content).getScaleX(), 0.001f);
        assertTrue(SystemClock.uptimeMillis() - shown >= 3000);
        Intent intent = nextStarted(splash);
        // The home intent carries "0" in its postion extra, and home opens on page 0 of 3 with the
        // first button checked.
        assertEquals("0", intent.getStringExtra("postion"));
        assertTrue(splash.isFinishing());
        HomeMainActivity home = start(HomeMainActivity.class, intent);
        ViewPager pager = home.findViewById(R.id.packpage_vPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((RadioButton) home.findViewById(R.id.rb_checkHome)).isChecked());
        assertEquals("任务中心", text(home, R.id.toptitle));

        // A denied permission result shows the settings dialog; "暂不设置" goes on to home.
        SplashActivity later = deniedSplash();
        // The negative button of the permission dialog lets the start go on to home.
        click(latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE));
        // Idles for the 3 s that the first part of this test shows home takes to open.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HomeMainActivity.class.getName(), nextStarted(later).getComponent().getClassName());
        // "去设置" opens the app's page in the system settings.
        SplashActivity toSettings = deniedSplash();
        // The positive button sends the user to the app's own page in the system settings and
        // finishes the splash.
        click(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = nextStarted(toSettings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.share.hxz", settings.getDataString());
        assertTrue(toSettings.isFinishing());
    }

    private static SplashActivity deniedSplash() {
        // The lifecycle runs without setup's visible step. The denied result is then delivered
        // with the splash's own request code, as Android would deliver it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        splash.onRequestPermissionsResult(SplashActivity.REQUEST_CODE_PERMISSION,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        return splash;
    }

    private static AlertDialog latestAlert() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button's text identifies the dialog as the permission-settings alert, not
        // some other dialog that may be open.
        assertTrue(dialog.isShowing());
        assertEquals("暂不设置", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        return dialog;
    }

    @Test
    public void job2_homeButtonsSwipesAndBackTwice() {
        HomeMainActivity home = home();
        ViewPager pager = home.findViewById(R.id.packpage_vPager);
        RadioButton task = home.findViewById(R.id.rb_checkHome);
        RadioButton rank = home.findViewById(R.id.rb_checkHq);
        RadioButton mine = home.findViewById(R.id.rb_checkZx);
        // Each button tap moves the pager straight to its page: 1, then 2.
        click(rank);
        assertEquals(1, pager.getCurrentItem());
        click(mine);
        assertEquals(2, pager.getCurrentItem());
        // Direction 1 drags towards the previous page, so two swipes go from 2 to 1 to 0. The
        // checked button follows the pager each time.
        swipe(pager, 1);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(rank.isChecked());
        swipe(pager, 1);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(task.isChecked());
        // From page 0, direction -1 moves to page 1.
        swipe(pager, -1);
        assertTrue(rank.isChecked());

        // The first back press only shows a toast and leaves home open. The second one finishes
        // it.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitForToast("再点一次退出应用");
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    /** Drags the pager most of a page: direction 1 towards the previous page, -1 towards the next. */
    private static void swipe(ViewPager pager, int direction) {
        // Seven steps of a tenth of the width move the pager 70 % of a page: 7 × 100 = 700 px on a
        // 1000 px pager. Idling 16 ms between steps, like frames, gives the drag its time and
        // speed.
        pager.beginFakeDrag();
        for (int i = 0; i < 7; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.fakeDragBy(direction * pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        // One second lets the settle scroll run its course.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();  // the draw pass that settles the scroll; no drawing happens here
    }

    @Test
    public void job4_installWithoutChannelKeepsTheChannelReportedBefore() {
        BaseApplication.channelCode = "HX1001";  // a channel kept from an earlier report
        try {
            home();
            // With no channel from this install, home keeps the channel stored earlier and does
            // not clear it.
            assertEquals("HX1001", BaseApplication.channelCode);
        } finally {
            BaseApplication.channelCode = "";
        }
    }

    @Test
    public void job6_weChatLoginAndBindTellUserWeChatIsMissing() {
        HomeMainActivity home = home();
        minePage(home);
        // The chat-app entry on the mine page reports that the client is missing.
        click(home.findViewById(R.id.linear_mine_wx));
        waitForToast("您还未安装微信客户端");
        // The task entry sends a logged-out user to LoginAct, whose chat login must give the same
        // toast.
        click(home.findViewById(R.id.linear_mine_task));
        LoginAct login = open(LoginAct.class);
        click(login.findViewById(R.id.weixinlogin));
        shadowOf(getMainLooper()).idle();
        // Exactly two such toasts, one from the mine page and one from LoginAct. LoginAct starts
        // no screen.
        assertEquals(2, toasts().stream().filter("您还未安装微信客户端"::equals).count());
        assertNull(nextStarted(login));
    }

    @Test
    public void job24_settingsShowsVersionTopicsAboutAndUpdate() {
        HomeMainActivity home = home();
        minePage(home);
        click(home.findViewById(R.id.seting));
        SetAct set = open(SetAct.class);
        assertEquals("设置", text(set, R.id.toptitle));
        // The version shown is the build's version code, "1".
        assertEquals("1", text(set, R.id.versioncode));
        LinearLayout topics = set.findViewById(R.id.linear_setting);
        // Settings lists the two type-1 topics. The last row opens ExplainActivity with its title.
        waitUntil("type 1 topics", () -> rows(topics).size() == 2);
        assertEquals("提现多久到账？", rows(topics).get(0));
        click(topics.getChildAt(topics.getChildCount() - 1));
        Intent explain = nextStarted(set);
        assertEquals(ExplainActivity.class.getName(), explain.getComponent().getClassName());
        assertEquals("账号安全说明", explain.getStringExtra("Title"));
        click(set.findViewById(R.id.guanyuwangzhuan));
        Intent about = nextStarted(set);
        assertEquals(ComWebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于网赚", about.getStringExtra("title"));

        // A one-element array lets the lambda hand the found dialog back to the test.
        Dialog[] shown = new Dialog[1];
        click(set.findViewById(R.id.update));
        waitUntil("update dialog", () -> (shown[0] = dialogOf(set)) != null);
        click(shown[0].findViewById(R.id.sure));
        // Refusing the storage permission must not start the download, so no ProgressDialog
        // appears.
        deny(set);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));
        // With the permission granted, a second try shows the newest version and ends in an
        // install intent.
        shadowOf(set.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(set.findViewById(R.id.update));
        waitUntil("update dialog", () -> (shown[0] = dialogOf(set)) != null);
        Dialog dialog = shown[0];
        assertEquals("最新版本：2", ((TextView) dialog.findViewById(R.id.newvserion)).getText().toString());
        click(dialog.findViewById(R.id.sure));
        Intent[] install = new Intent[1];
        waitUntil("install intent", () -> (install[0] = nextStarted(set)) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The package is handed over through the app's FileProvider authority.
        assertEquals("com.share.hxz.fileprovider", install[0].getData().getAuthority());
    }

    /** The dialog the given screen shows (home's own update dialogs may be open behind it). */
    private static Dialog dialogOf(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The dialog's context wraps the screen that created it, so the base context is
            // compared by identity.
            if (((ContextWrapper) dialog.getContext()).getBaseContext() == activity) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void job25_helpCentreEntriesAndTopics() {
        FramentMine.bean = null;  // a fresh start: the mine page has not loaded a member
        HomeMainActivity home = home();
        // lay1 on home opens the help centre.
        click(home.findViewById(R.id.lay1));
        HelpAct help = open(HelpAct.class);
        assertEquals("帮助中心", text(help, R.id.toptitle));
        LinearLayout topics = help.findViewById(R.id.linear_help);
        // The help centre lists the three type-2 topics. The last one opens an explanation titled
        // with its own topic.
        waitUntil("type 2 topics", () -> rows(topics).size() == 3);
        assertEquals("如何提交任务审核？", rows(topics).get(0));
        click(topics.getChildAt(topics.getChildCount() - 1));
        assertEquals("邀请好友有什么奖励？", nextStarted(help).getStringExtra("Title"));

        // The ids and titles are parallel arrays. Each entry must open ComWebActivity with the
        // title at the same index.
        int[] ids = {R.id.tex2, R.id.tex3, R.id.tex4, R.id.tex5, R.id.linear_help_guide, R.id.linear_help_course};
        String[] titles = {"账户等级认证", "如何领取任务", "如何赚钱", "什么是享赚", "新手引导", "新手教程"};
        for (int i = 0; i < ids.length; i++) {
            click(help.findViewById(ids[i]));
            Intent web = nextStarted(help);
            assertEquals(ComWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra("title"));
        }
        // tex1 opens the bind-phone screen instead of a web page.
        click(help.findViewById(R.id.tex1));
        SetPhoneAct phone = open(SetPhoneAct.class);
        assertEquals("绑定手机号", text(phone, R.id.toptitle));
    }

    @Test
    public void job26_howToMakeMoneyBuiltInTextAndTutorial() {
        HomeMainActivity home = home();
        minePage(home);
        click(home.findViewById(R.id.linear_mine_makeMoney));
        HowMakeMoneyActivity how = open(HowMakeMoneyActivity.class);
        assertEquals("如何赚钱", text(how, R.id.toptitle));
        click(how.findViewById(R.id.linear_hmm_explain));
        ExplainActivity explain = open(ExplainActivity.class);
        assertEquals("什么是赚得快", text(explain, R.id.toptitle));
        String content = explain.getString(R.string.explain_content);
        String note = explain.getString(R.string.explain_note);
        Spanned shown = (Spanned) ((TextView) explain.findViewById(R.id.tv_explain_content)).getText();
        // The built-in text is the content and the note joined by "\r\n".
        assertEquals(content + "\r\n" + note, shown.toString());
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // The single colour span starts where the note starts. For a 10-char content and a 4-char
        // note the text is 16 long and the span starts at 16 − 4 = 12.
        assertEquals(shown.length() - note.length(), shown.getSpanStart(spans[0]));
        assertEquals(explain.getResources().getColor(R.color.pricecolor), spans[0].getForegroundColor());
        // The built-in text adds no images.
        assertEquals(0, images(explain.findViewById(R.id.linear_explain)));

        click(how.findViewById(R.id.linear_hmm_video));
        ComWebActivity web = open(ComWebActivity.class);
        assertEquals("新手教程视频", text(web, R.id.toptitle));
    }

    @Test
    public void job27_explainShowsTopicTextAndOneImagePerUrl() {
        HomeMainActivity home = home();
        click(home.findViewById(R.id.lay1));
        HelpAct help = open(HelpAct.class);
        LinearLayout topics = help.findViewById(R.id.linear_help);
        waitUntil("type 2 topics", () -> rows(topics).size() == 3);
        // The first topic's text comes from the backend along with two image URLs, which become
        // two ImageViews.
        click(topics.getChildAt(0));
        ExplainActivity explain = open(ExplainActivity.class);
        assertEquals("如何提交任务审核？", text(explain, R.id.toptitle));
        assertTrue(text(explain, R.id.tv_explain_content).startsWith("领取任务后按要求完成转发"));
        LinearLayout list = explain.findViewById(R.id.linear_explain);
        assertEquals(2, images(list));
        ImageView last = (ImageView) list.getChildAt(list.getChildCount() - 1);
        // Images load in the background, so the test waits on the last one.
        waitUntil("image loaded", () -> last.getDrawable() != null);
    }

    @Test
    public void job28_webPageShowsTitleLoadsLinkAndBackCloses() {
        HomeMainActivity home = home();
        minePage(home);
        click(home.findViewById(R.id.seting));
        SetAct set = open(SetAct.class);
        click(set.findViewById(R.id.guanyuwangzhuan));
        ComWebActivity web = open(ComWebActivity.class);
        assertEquals("关于网赚", text(web, R.id.toptitle));
        WebView page = web.findViewById(R.id.webview);
        // The web screen loads the about link it was handed and shows the title from its intent.
        assertEquals("https://caiyun.feixin.10086.cn/agreement.jsp", shadowOf(page).getLastLoadedUrl());
        click(web.findViewById(R.id.backlay));
        assertTrue(web.isFinishing());
    }

    @Test
    public void job29_linkAndVideoDetailsAndSimpleList() {
        // LingInfoAct's copy and take-task buttons show no toast and leave it open. Only its back
        // layout closes it.
        LingInfoAct link = start(LingInfoAct.class);
        assertEquals("链接推广详情", text(link, R.id.toptitle));
        click(link.findViewById(R.id.copytex));
        click(link.findViewById(R.id.getrenweu));
        assertTrue(toasts().isEmpty());
        assertFalse(link.isFinishing());
        click(link.findViewById(R.id.backlay));
        assertTrue(link.isFinishing());

        // ShipinInfoAct shows a toast for copying and for taking the task, and closes through
        // backimg.
        ShipinInfoAct video = start(ShipinInfoAct.class);
        assertEquals("视频推广详情", text(video, R.id.toptitle));
        click(video.findViewById(R.id.copytex));
        waitForToast("内容复制成功");
        click(video.findViewById(R.id.getrenweu));
        waitForToast("认为领取成功");
        click(video.findViewById(R.id.backimg));
        assertTrue(video.isFinishing());

        SimpleListActivity list = start(SimpleListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recycler_simpleList);
        // SimpleListActivity sets up its recycler with a vertical LinearLayoutManager.
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) recycler.getLayoutManager()).getOrientation());
    }
}
