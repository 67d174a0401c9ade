/*
 * Robolectric tests for the task screens. Each job logs in or opens the home screen, drives the UI
 * by clicks, drags and simulated activity results, and checks shown text, started intents, toasts,
 * the clipboard and files written to external storage. Started intents are read back with
 * nextStarted and launched with start, so a test chains screens by hand. Screen data arrives
 * asynchronously, so checks on it go through waitUntil or waitForToast first. The private helpers
 * find dialogs, tab pages, list rows and record states, and answer permission and picture-pick
 * requests.
 */
package com.share.hxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.share.hxz.main.HomeMainActivity;
import com.share.hxz.main.activity.HelpAct;
import com.share.hxz.main.activity.ListAct;
import com.share.hxz.main.activity.MyRenWuAct;
import com.share.hxz.main.activity.TaskInfoTuwenAct;
import com.share.hxz.main.activity.TaskShenHeAct;
import com.share.hxz.main.activity.TuWenInfoAct;
import com.share.hxz.main.activity.WeiXinShenHeAct;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Jobs 9-15: task centre, task list, task detail and claim, my tasks, review submissions. */
public class TaskJobsTest extends AppTestBase {

    /**
     * Expected share text of the first task; job13 derives another task's expected text from it by
     * replacing its first phrase.
     */
    private static final String SHARE_1 = "春季新品上市，快来一起看看吧！\n转发即可领取奖励。\n#分享生活#";

    /**
     * A mounted SD card. Each test gets its own external storage folder while FileProvider keeps
     * the roots it read in a static cache, so the cache starts empty, as in a new app process.
     */
    @Before
    public void sdCard() throws ReflectiveOperationException {
        // Saving pictures and the update package writes under external storage, which the tests
        // read back, so the state is set to mounted first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The reflection depends on the private field name sCache; if FileProvider renames it,
        // getDeclaredField throws and every test in the class fails in setup.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void job9_taskCentreUpdateDialogsDownloadAndEntries() throws Exception {
        HomeMainActivity home = home();
        // The title check shows the home screen has reached the task centre before the two update
        // dialogs are looked for.
        waitUntil("title", () -> "任务中心".equals(text(home, R.id.toptitle)));
        // Both dialogs are shown at once and told apart by their version text; both are taken
        // before either is tapped.
        Dialog version = updateDialog("最新版本：2");
        Dialog statistics = updateDialog("检测到新版本：1.1.0");
        // The first confirm runs while storage permission is not yet granted and its request is
        // refused; the permission is granted only before the second confirm.
        click(version.findViewById(R.id.sure));
        deny(home);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(statistics.findViewById(R.id.sure));
        // A count of 1 means the refused confirm started no download and the permitted one started
        // one.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count());
        // peek does not consume the queue, so the test waits until the next started intent is an
        // ACTION_VIEW instead of taking whatever came first.
        waitUntil("install", () -> shadowOf(home).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(home).peekNextStartedActivity().getAction()));
        Intent install = nextStarted(home);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install Uri is built by FileProvider under external_root; its last path segment,
        // joined onto the external storage directory, locates the downloaded file so its bytes can
        // be read back.
        assertTrue(install.getData().toString().startsWith("content://com.share.hxz.fileprovider/external_root/"));
        File apk = new File(Environment.getExternalStorageDirectory(), install.getData().getLastPathSegment());
        assertTrue(new String(Files.readAllBytes(apk.toPath())).startsWith("Stand-in update package 1.1.0"));
        // Each pair is an entry view and the type extra ListAct must receive, e.g. lay3 gives type
        // 2; 0 is the default, so a missing extra fails.
        for (int[] entry : new int[][]{{R.id.lay2, 1}, {R.id.lay3, 2}, {R.id.lay4, 3}}) {
            click(home.findViewById(entry[0]));
            Intent list = nextStarted(home);
            assertEquals(ListAct.class.getName(), list.getComponent().getClassName());
            assertEquals(entry[1], list.getIntExtra("type", 0));
        }
        click(home.findViewById(R.id.lay1));
        assertEquals(HelpAct.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void job10_taskListPagesRefreshAndOpensDetail() throws Exception {
        ListAct list = taskList();
        RecyclerView rows = list.findViewById(R.id.listview);
        assertEquals("图文推广", text(list, R.id.toptitle));
        // Page one yields 11 adapter items; one 3000 px upward drag must raise that to 13, and a
        // second must put the end message in the last position.
        assertEquals(11, rows.getAdapter().getItemCount());
        drag(rows, -3000);
        waitUntil("page 2", () -> rows.getAdapter().getItemCount() == 13);
        drag(rows, -3000);
        waitUntil("end footer", () -> "没有更多了".equals(footer(rows)));
        // Refreshing must reset the list to page one, so the count returns to 11 and the
        // empty-state view stays gone.
        pullToRefresh(list.findViewById(R.id.top_swip));
        waitUntil("page 1 again", () -> rows.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, list.findViewById(R.id.nodata).getVisibility());
        // The second row, position 1, must open TuWenInfoAct with itemid 2.
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent detail = nextStarted(list);
        assertEquals(TuWenInfoAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("itemid"));
    }

    @Test
    public void job11_taskDetailAndClaim() {
        // A user of its own, so the claim below can succeed.
        loginAs("13940000011");
        ListAct list = taskList();
        click(((RecyclerView) list.findViewById(R.id.listview)).findViewHolderForAdapterPosition(0).itemView);
        Intent detail = nextStarted(list);
        // Two screens load the same detail before either claims, so the second still offers the
        // claim and its tap gets the already-claimed toast.
        TuWenInfoAct first = start(TuWenInfoAct.class, detail);
        TuWenInfoAct second = start(TuWenInfoAct.class, detail);
        waitUntil("details", () -> text(first, R.id.title).length() > 0 && text(second, R.id.title).length() > 0);
        assertEquals("春季新品上市 朋友圈图文", text(first, R.id.title));
        // The progress label is parsed, e.g. 已完成7/30 gives 7, so the reloaded screen can be
        // checked for exactly one more.
        int done = Integer.parseInt(text(first, R.id.jindutex).replaceAll("已完成(\\d+)/30", "$1"));
        assertEquals("请阅读操作要求！完成任务1.50元。", text(first, R.id.pricetex));
        assertEquals(SHARE_1, text(first, R.id.contenxt));
        assertTrue(text(first, R.id.yaoqiu1).startsWith("将文案和全部图片转发到朋友圈"));
        assertEquals("这个真不错，推荐给大家！", text(first, R.id.tv_comment));
        assertEquals("转发成功并审核通过后奖励1.50元", text(first, R.id.tv_note));
        assertEquals(3, ((RecyclerView) first.findViewById(R.id.imggridlist)).getAdapter().getItemCount());
        click(first.findViewById(R.id.getrenweu));
        waitForToast("领取成功");
        assertEquals("已领取", text(first, R.id.getrenweu));
        click(second.findViewById(R.id.getrenweu));
        waitForToast("您已领取过该任务");
        // After the refused claim the second screen's button must still be clickable.
        assertTrue(second.findViewById(R.id.getrenweu).isClickable());
        // A third screen on the same intent reloads the detail and must show the claimed state and
        // done + 1.
        TuWenInfoAct again = start(TuWenInfoAct.class, detail);
        waitUntil("claimed", () -> "任务已经领取，未提交审核".equals(text(again, R.id.getrenweu)));
        assertEquals("已完成" + (done + 1) + "/30", text(again, R.id.jindutex));
        click(first.findViewById(R.id.copytex));
        assertEquals(SHARE_1, clipboard());
        click(first.findViewById(R.id.copy_comment));
        assertEquals("这个真不错，推荐给大家！", clipboard());
        click(first.findViewById(R.id.savepic));
        // Saving asks for a storage permission; allow grants it and hands back the result, after
        // which the three images must be in Share.
        allow(first);
        waitForToast("图片保存成功");
        assertEquals(3, new File(Environment.getExternalStorageDirectory(), "Share").list().length);
        // A task whose detail did not load: the taps have nothing to save or copy.
        TuWenInfoAct missing = start(TuWenInfoAct.class, new Intent(detail).putExtra("itemid", "999"));
        // After the not-found toast the three taps must do nothing, shown by the clipboard keeping
        // the comment.
        waitForToast("任务不存在");
        for (int id : new int[]{R.id.savepic, R.id.copytex, R.id.copy_comment}) {
            click(missing.findViewById(id));
        }
        assertEquals("这个真不错，推荐给大家！", clipboard());
        // This user already holds task 2 claimed and unsubmitted, so the button opens the submit
        // screen instead of claiming.
        loginAs("13800000001");
        TuWenInfoAct reviewing = start(TuWenInfoAct.class, new Intent(detail).putExtra("itemid", "2"));
        waitUntil("state 1", () -> "任务已经领取，提交审核".equals(text(reviewing, R.id.getrenweu)));
        click(reviewing.findViewById(R.id.getrenweu));
        Intent submit = nextStarted(reviewing);
        assertEquals(TaskShenHeAct.class.getName(), submit.getComponent().getClassName());
        assertEquals("健康早餐打卡 图文分享", submit.getStringExtra("taskname"));
    }

    @Test
    public void job12_myTasksTabsRowsAndLabels() {
        loginAs("13800000001");
        HomeMainActivity home = home();
        minePage(home);
        // The user name shows the mine page has loaded before its task entry is tapped.
        waitUntil("mine page", () -> "小青".equals(text(home, R.id.userid)));
        click(home.findViewById(R.id.linear_mine_task));
        MyRenWuAct tasks = start(MyRenWuAct.class, nextStarted(home));
        // Expected name and state of the first row on each tab, in tab order 0 to 3; each tab must
        // hold exactly one row.
        String[][] shown = {{"春季新品上市 朋友圈图文", "进行中"}, {"健康早餐打卡 图文分享", "审核中"},
                {"家居好物推荐 图文转发", "审核成功"}, {"宠物日常 图文推广", "审核失败"}};
        for (int tab = 0; tab < 4; tab++) {
            View row = row(tasks, tab, 0);
            assertEquals(1, rows(tasks, tab).getAdapter().getItemCount());
            assertEquals(shown[tab][0], ((TextView) row.findViewById(R.id.name)).getText().toString());
            assertEquals(shown[tab][1], ((TextView) row.findViewById(R.id.state)).getText().toString());
        }
        click(row(tasks, 0, 0));
        Intent detail = nextStarted(tasks);
        assertEquals(TaskInfoTuwenAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("itemid"));
        // An in-progress row's button passes taskId 1001; a failed row's button opens
        // TaskShenHeAct with 1004; a succeeded row's button starts nothing.
        click(row(tasks, 0, 0).findViewById(R.id.surebtn));
        assertEquals("1001", nextStarted(tasks).getStringExtra("taskId"));
        click(row(tasks, 3, 0).findViewById(R.id.surebtn));
        Intent resubmit = nextStarted(tasks);
        assertEquals(TaskShenHeAct.class.getName(), resubmit.getComponent().getClassName());
        assertEquals("1004", resubmit.getStringExtra("taskId"));
        click(row(tasks, 2, 0).findViewById(R.id.surebtn));
        assertNull(nextStarted(tasks));
        // Only the picture label shows the lists; the other two hide every tab's list and show the
        // hint view, checked on all four tabs.
        for (int label : new int[]{R.id.linktex, R.id.videotex, R.id.tuwentex}) {
            click(tasks.findViewById(label));
            boolean pic = label == R.id.tuwentex;
            for (int tab = 0; tab < 4; tab++) {
                View page = page(tasks, tab).getView();
                assertEquals(pic ? View.VISIBLE : View.GONE, page.findViewById(R.id.listview).getVisibility());
                assertEquals(pic ? View.INVISIBLE : View.VISIBLE, page.findViewById(R.id.tishi).getVisibility());
            }
        }
    }

    @Test
    public void job13_myTaskDetail() {
        loginAs("13800000001");
        MyRenWuAct tasks = start(MyRenWuAct.class);
        // Tab 3 holds the failed-review row, whose detail shows the reviewer's note.
        click(row(tasks, 3, 0));
        TaskInfoTuwenAct refused = start(TaskInfoTuwenAct.class, nextStarted(tasks));
        waitUntil("detail", () -> "宠物日常 图文推广".equals(text(refused, R.id.title)));
        assertEquals("审核失败", text(refused, R.id.tagtex));
        assertEquals("任务已经领取，审核失败", text(refused, R.id.getrenweu));
        assertEquals("截图不完整，请重新提交", text(refused, R.id.beizhu));
        assertEquals("请阅读操作要求！完成任务3.00元。", text(refused, R.id.pricetex));
        // Only the total of 60 is fixed; the done count is matched as any digits.
        assertTrue(text(refused, R.id.jindutex).matches("已完成\\d+/60"));
        assertEquals(SHARE_1.replace("春季新品上市", "宠物日常"), text(refused, R.id.contenxt));
        assertEquals(2, ((RecyclerView) refused.findViewById(R.id.imggridlist)).getAdapter().getItemCount());
        click(refused.findViewById(R.id.copytex));
        assertEquals(text(refused, R.id.contenxt), clipboard());
        // For a failed task the state button starts nothing.
        click(refused.findViewById(R.id.getrenweu));
        assertNull(nextStarted(refused));
        click(refused.findViewById(R.id.savepic));
        allow(refused);
        waitForToast("图片保存成功");
        // Two images, not three, because each test starts with its own storage folder.
        assertEquals(2, new File(Environment.getExternalStorageDirectory(), "Share").list().length);
        TaskInfoTuwenAct missing = start(TaskInfoTuwenAct.class, new Intent(context(), TaskInfoTuwenAct.class).putExtra("itemid", "999"));
        waitForToast("任务不存在");
        // On the not-found screen the copy tap must leave the failed task's text on the clipboard.
        click(missing.findViewById(R.id.copytex));
        assertEquals(text(refused, R.id.contenxt), clipboard());
        click(row(tasks, 0, 0));
        TaskInfoTuwenAct running = start(TaskInfoTuwenAct.class, nextStarted(tasks));
        // For the in-progress row, the state button opens TaskShenHeAct with the task id and name.
        waitUntil("status 4", () -> "任务已经领取，提交审核".equals(text(running, R.id.getrenweu)));
        assertEquals("审核进行中", text(running, R.id.tagtex));
        click(running.findViewById(R.id.getrenweu));
        Intent submit = nextStarted(running);
        assertEquals(TaskShenHeAct.class.getName(), submit.getComponent().getClassName());
        assertEquals("1001", submit.getStringExtra("taskId"));
        assertEquals("春季新品上市 朋友圈图文", submit.getStringExtra("taskname"));
    }

    @Test
    public void job14_submitForReview() throws Exception {
        // A user of its own claims task 2 first, so it becomes the only in-progress row on tab 0.
        loginAs("13940000014");
        TuWenInfoAct task = start(TuWenInfoAct.class, new Intent(context(), TuWenInfoAct.class).putExtra("itemid", "2"));
        waitUntil("task", () -> text(task, R.id.title).length() > 0);
        click(task.findViewById(R.id.getrenweu));
        waitForToast("领取成功");
        MyRenWuAct tasks = start(MyRenWuAct.class);
        click(row(tasks, 0, 0).findViewById(R.id.surebtn));
        Intent opened = nextStarted(tasks);
        TaskShenHeAct submit = start(TaskShenHeAct.class, opened);
        assertEquals("健康早餐打卡 图文分享", text(submit, R.id.tasknametex));
        // copytex acts as submit here: with no picture, and again with one, it shows the
        // two-screenshots toast.
        click(submit.findViewById(R.id.copytex));
        waitForToast("请上传两张截图");
        pickPicture(submit, R.id.tupic);
        // addpic becoming GONE shows the picked picture has been taken in.
        waitUntil("first picture", () -> submit.findViewById(R.id.addpic).getVisibility() == View.GONE);
        click(submit.findViewById(R.id.copytex));
        // The toast is counted instead of waited for, since waitForToast would match the first one
        // again.
        assertEquals(2, toasts().stream().filter("请上传两张截图"::equals).count());
        pickPicture(submit, R.id.tupic2);
        waitUntil("second picture", () -> submit.findViewById(R.id.addpic2).getVisibility() == View.GONE);
        click(submit.findViewById(R.id.copytex));
        waitForToast("提交成功，等待审核");
        assertTrue(submit.isFinishing());
        // Reopening on the same intent must list the submission as one waiting record, and the
        // task must move to tab 1.
        TaskShenHeAct history = start(TaskShenHeAct.class, opened);
        RecyclerView records = history.findViewById(R.id.historylist);
        waitUntil("history", () -> records.getAdapter().getItemCount() == 1);
        assertEquals("待审核", stateOf(records));
        MyRenWuAct after = start(MyRenWuAct.class);
        assertEquals("审核中", ((TextView) row(after, 1, 0).findViewById(R.id.state)).getText().toString());
    }

    @Test
    public void job15_weChatReview() throws Exception {
        loginAs("13940000015");
        HomeMainActivity home = home();
        minePage(home);
        waitUntil("mine page", () -> "用户0015".equals(text(home, R.id.userid)));
        // The audit entry opens WeChat review; submitting without a screenshot must show the
        // upload-first toast.
        click(home.findViewById(R.id.tv_mine_audit));
        Intent opened = nextStarted(home);
        WeiXinShenHeAct review = start(WeiXinShenHeAct.class, opened);
        click(review.findViewById(R.id.copytex));
        waitForToast("请先上传微信截图");
        pickPicture(review, R.id.tupic);
        waitUntil("screenshot", () -> review.findViewById(R.id.addpic).getVisibility() == View.GONE);
        click(review.findViewById(R.id.copytex));
        waitForToast("提交成功，等待审核");
        assertTrue(review.isFinishing());
        WeiXinShenHeAct history = start(WeiXinShenHeAct.class, opened);
        RecyclerView records = history.findViewById(R.id.historylist);
        waitUntil("history", () -> records.getAdapter().getItemCount() == 1);
        assertEquals("待审核", stateOf(records));
        // A new home screen reloads the profile, whose audit label must then report the pending
        // state.
        HomeMainActivity back = home();
        minePage(back);
        waitUntil("mine page", () -> "用户0015".equals(text(back, R.id.userid)));
        assertEquals("未审核", text(back, R.id.tv_mine_audit));
    }

    /** The picture task list, opened from the task centre. */
    private static ListAct taskList() {
        HomeMainActivity home = home();
        click(home.findViewById(R.id.lay2));
        ListAct list = start(ListAct.class, nextStarted(home));
        RecyclerView rows = list.findViewById(R.id.listview);
        // A holder at position 1 means page one is loaded and laid out, since callers tap rows 0
        // and 1.
        waitUntil("page 1", () -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    private static Dialog updateDialog(String title) {
        // Waits until a dialog with that version text is shown, then looks it up again, since the
        // waited condition returns only a boolean.
        waitUntil("dialog " + title, () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> title.equals(dialogTitle(d))));
        return ShadowDialog.getShownDialogs().stream().filter(d -> title.equals(dialogTitle(d))).findFirst().get();
    }

    private static String dialogTitle(Dialog dialog) {
        TextView title = dialog.findViewById(R.id.newvserion);
        // Dismissed dialogs and ones without the version view give null, so they never match a
        // title.
        return dialog.isShowing() && title != null ? title.getText().toString() : null;
    }

    /** The user allows what the activity asked for last; Android hands it the result. */
    private static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        // Granting alone does not reach the activity; an all-zero result array reports each
        // permission as PERMISSION_GRANTED, which is 0.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    private static Fragment page(MyRenWuAct tasks, int tab) {
        ViewPager pager = tasks.findViewById(R.id.videpager);
        // The fragment comes from the pager adapter's getItem for that tab index; its view is null
        // until the pager has created it, which row waits for.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
    }

    private static RecyclerView rows(MyRenWuAct tasks, int tab) {
        return page(tasks, tab).getView().findViewById(R.id.listview);
    }

    private static View row(MyRenWuAct tasks, int tab, int position) {
        // Waits for both the tab's fragment view and the row holder, then looks the holder up
        // again.
        waitUntil("tab " + tab, () -> page(tasks, tab).getView() != null
                && rows(tasks, tab).findViewHolderForAdapterPosition(position) != null);
        return rows(tasks, tab).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String stateOf(RecyclerView records) {
        waitUntil("record row", () -> records.findViewHolderForAdapterPosition(0) != null);
        return ((TextView) records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.state)).getText().toString();
    }

    /** Taps the picture; the gallery answers the ACTION_PICK with a picture file. */
    private static void pickPicture(Activity activity, int viewId) throws Exception {
        // The test resource is copied to a temp file so the result can carry a file Uri.
        File picture = File.createTempFile("shot", ".png");
        try (InputStream png = TaskJobsTest.class.getResourceAsStream("/stubs/backend/placeholder.png")) {
            Files.write(picture.toPath(), png.readAllBytes());
        }
        click(activity.findViewById(viewId));
        // The tap must start an ACTION_PICK for result; receiveResult hands back RESULT_OK with
        // the file Uri.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private static String footer(RecyclerView rows) {
        // The last adapter position holds the footer text; null while that holder is not laid out
        // keeps waitUntil polling.
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1);
        return holder == null ? null : ((TextView) holder.itemView).getText().toString();
    }

}
