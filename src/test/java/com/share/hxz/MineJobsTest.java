/*
 * Drives the mine page, the ranking tab and the screens the mine page opens, against the stub
 * backend, and checks the shown texts, toasts and the data the backend records. A test that needs
 * a member stores a token through loginAs, or puts one in preferences itself, before the page
 * loads. Replies come in on their own time, so assertions on server data wait behind waitUntil.
 * Replaying the home controller's lifecycle makes the page load member data again after a login or
 * a binding. The private helpers at the end read views by id or fill them in, and the expected
 * strings are built to match their output.
 */
package com.share.hxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.share.hxz.app.BaseApplication;
import com.share.hxz.data.PreferencesUtils;
import com.share.hxz.main.HomeMainActivity;
import com.share.hxz.main.activity.BangYaoqingAct;
import com.share.hxz.main.activity.BangZhiFubaoAct;
import com.share.hxz.main.activity.LoginAct;
import com.share.hxz.main.activity.MyJiLuAct;
import com.share.hxz.main.activity.MyTeamAct;
import com.share.hxz.main.activity.SetPhoneAct;
import com.share.hxz.main.activity.ShouYiAct;
import com.share.hxz.main.activity.TixianAct;
import com.share.hxz.main.activity.UserInfoAct;
import com.share.hxz.main.activity.YaoqingTeamAct;
import com.share.hxz.main.fragment.FragmentPaiHang;
import com.share.hxz.main.fragment.FramentMine;
import com.sunfusheng.marqueeview.MarqueeView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/** Jobs 16 to 23: the mine page, the ranking, and the money and binding screens the mine page opens. */
public class MineJobsTest extends AppTestBase {

    @Test
    public void job16_minePageShowsLoggedOutValuesThenMemberDataMarqueeAndQqGroup() {
        // BaseApplication.channelCode is a static shared by every test in the JVM, so it is
        // cleared here. The logged-out page then starts from the state the expected strings below
        // assume.
        BaseApplication.channelCode = "";
        // The controller is kept, not just the activity, so that the lifecycle can be replayed
        // once a token has been stored.
        ActivityController<HomeMainActivity> home = Robolectric.buildActivity(HomeMainActivity.class).setup();
        View mine = minePage(home.get());
        // With no token each field shows its placeholder. fields() puts a space after every value,
        // which is why the expected string ends in one.
        assertEquals("未登录 0 0 0 0 0 0 未绑定 邀请人(未绑定) ", fields(mine));
        // Every entry that needs a member must send a logged-out user to LoginAct.
        for (int id : new int[]{R.id.layuser, R.id.usethead, R.id.tixian, R.id.tixianhistory, R.id.jinsylay,
                R.id.allshouyi, R.id.linear_mine_task, R.id.linear_mine_team, R.id.yaolay, R.id.shenhe,
                R.id.tv_mine_audit, R.id.linear_mine_bindPhone, R.id.bangtelay, R.id.zhifubaolay, R.id.bangyaocodelay}) {
            // nextStarted takes the latest started intent off Robolectric's queue, so each pass
            // checks only the intent this click started.
            click(mine.findViewById(id));
            // The view's resource entry name is the failure message, so a failed pass names the
            // entry that went wrong.
            assertEquals(mine.getResources().getResourceEntryName(id), LoginAct.class.getName(),
                    nextStarted(home.get()).getComponent().getClassName());
        }

        // loginAs only stores the token. The already shown page does not notice it until the
        // lifecycle runs again.
        String token = loginAs("13800000001");
        // Going through stop, restart and resume makes the page request member data again, this
        // time with the stored token.
        home.pause().stop().restart().start().resume();
        // Both conditions are polled together, the shown name and a non-null FramentMine.qqBean,
        // since the dialog checks below come after this single wait.
        waitUntil("member data and QQ group", () -> "小青".equals(text(mine, R.id.userid)) && FramentMine.qqBean != null);
        // The income, task and team figures are read back from the backend instead of being fixed.
        // Only the name, the balance and the binding labels are literals.
        JsonObject info = memberInfo(token);
        assertEquals("小青 86.50 " + info.get("t_income").getAsString() + " " + info.get("all_income").getAsString() + " "
                + info.get("all_task").getAsString() + " " + info.get("my_task").getAsString() + " "
                + info.get("team_count").getAsString() + " 已绑定 邀请人(未绑定) ",
                fields(mine));
        assertEquals("审核成功", text(mine, R.id.tv_mine_audit));
        // The marquee's children are the stub's scrolling messages: five of them, and the second
        // one's text is checked.
        MarqueeView marquee = mine.findViewById(R.id.vf_hotmessage);
        assertEquals(5, marquee.getChildCount());
        assertEquals("奔跑的蜗牛 提现到账50元", ((TextView) marquee.getChildAt(1)).getText().toString());

        // The service entry opens an AlertDialog with the group number. Its positive button puts
        // only the number on the clipboard.
        click(mine.findViewById(R.id.kefulay));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("官方QQ群： 712345678进群提供邀请码（邀请码点击头像查看）", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("712345678", clipboard());
    }

    @Test
    public void job16_minePageBindsTheInstallChannelForAMemberWithoutInviterAndRefreshShowsIt() throws Exception {
        // join returns a token but does not store it, so the app stays logged in as the member
        // stored on the next line. This inviter has no inviter of its own.
        String inviter = memberInfo(join("13950000001", null)).get("invite_code").getAsString();
        String token = loginAs("13950000002");
        // Setting the install channel to the inviter's code is what the page binds for a member
        // who has no inviter yet.
        BaseApplication.channelCode = inviter;
        // The finally block resets the shared static even when an assertion fails, so later tests
        // see no channel.
        try {
            View mine = minePage(start(HomeMainActivity.class));
            // The binding is checked at the backend because the page already drawn keeps showing
            // the unbound label until it is refreshed.
            waitUntil("channel bound", () -> "用户0001".equals(memberInfo(token).get("invite_name").getAsString()));
            assertEquals("邀请人(未绑定)", text(mine, R.id.yaoqingren));
            // The refresh reloads member data. Only after it does the inviter label change and the
            // bind-invite entry get switched off.
            pullToRefresh(mine.findViewById(R.id.top_swip));
            waitUntil("inviter shown", () -> "邀请人：用户0001".equals(text(mine, R.id.yaoqingren)));
            assertFalse(mine.findViewById(R.id.bangyaocodelay).isEnabled());
        } finally {
            BaseApplication.channelCode = "";
        }
    }

    /** The card tap at the end threw ConcurrentModificationException once more pages had loaded. */
    @Test
    public void job17_rankingShowsTopThreeInCardsMorePagesOnScrollingAndRefresh() throws Exception {
        HomeMainActivity home = start(HomeMainActivity.class);
        // The middle bottom button selects the ranking page.
        click(home.findViewById(R.id.rb_checkHq));
        View page = fragment(home, FragmentPaiHang.class).getView();
        RecyclerView list = page.findViewById(R.id.pailist);
        // count is 0 while no adapter is set, so this polls until the first reply has filled the
        // list.
        waitUntil("ranking", () -> count(list) > 0);
        // The top three are shown in separate cards, not in the list. Row 0 of the list is
        // therefore rank 4.
        assertEquals("大海 150.00", text(page, R.id.tv_layoutRankTop1_name) + " " + text(page, R.id.tv_layoutRankTop1_money));
        assertEquals("小青 70.00", text(page, R.id.tv_layoutRankTop2_name) + " " + text(page, R.id.tv_layoutRankTop2_money));
        assertEquals("风铃 60.00", text(page, R.id.tv_layoutRankTop3_name) + " " + text(page, R.id.tv_layoutRankTop3_money));
        assertEquals("星星 10.00", row(list, 0));
        assertEquals(8, count(list)); // ranks 4 to 10 and the load-more footer
        // Scrolling well past the end of the list is what asks for the next page.
        list.smoothScrollBy(0, 5000);
        // The smooth scroll runs only while the looper's clock moves forward, so two seconds are
        // idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A count above 8 means page 2 was appended after the first page's seven ranks and footer.
        waitUntil("page 2", () -> count(list) > 8);
        click(page.findViewById(R.id.card_layoutRank1));
        // The list goes back to the top first, since SwipeRefreshLayout only pulls to refresh when
        // its child cannot scroll further up.
        list.scrollToPosition(0);
        pullToRefresh(page.findViewById(R.id.top_swip));
        // The refresh replaces the loaded pages with page 1 alone, so the count drops back to 8.
        waitUntil("page 1 again", () -> count(list) == 8);
    }

    @Test
    public void job18_withdrawRefusesNoChoiceAndTooMuchThenTakesTheAmountOffAndCloses() {
        // This member starts with a balance of 7.00.
        loginAs("13800000010");
        ActivityController<HomeMainActivity> home = Robolectric.buildActivity(HomeMainActivity.class).setup();
        View mine = minePage(home.get());
        waitUntil("balance", () -> "7.00".equals(text(mine, R.id.yuetex)));
        click(mine.findViewById(R.id.tixian));
        TixianAct tixian = open(TixianAct.class);
        RecyclerView amounts = tixian.findViewById(R.id.recycler_cash);
        // The five amount rows and the fee text both come from the backend, so the wait covers
        // both.
        waitUntil("amounts and fee", () -> amounts.getChildCount() == 5 && text(tixian, R.id.souxufeitex).contains("%"));
        assertEquals("4、提现需要代扣2%手续费，可在支付宝中查询。", text(tixian, R.id.souxufeitex));
        click(tixian.findViewById(R.id.tixian));
        waitForToast("请先选择提现金额");
        // Choosing the third row is refused with a low-balance toast, and the row is left
        // unchecked.
        RadioButton ten = amounts.getChildAt(2).findViewById(R.id.radio_itemCash);
        click(ten);
        waitForToast("余额不足");
        assertFalse(ten.isChecked());
        // The second row's amount is 5.00, as 7.00 − 5.00 = 2.00 is the balance the last wait
        // expects.
        click(amounts.getChildAt(1).findViewById(R.id.radio_itemCash));
        click(tixian.findViewById(R.id.tixian));
        waitForToast("提现申请成功");
        assertTrue(tixian.isFinishing());
        // The balance shown on the mine page changes only once the lifecycle replay reloads member
        // data.
        home.pause().stop().restart().start().resume();
        waitUntil("balance after withdrawing 5", () -> "2.00".equals(text(mine, R.id.yuetex)));
    }

    @Test
    public void job19_incomeDetailAndMyRecordsListTheWalletRecordsNewestFirst() {
        loginAs("13800000001");
        View mine = minePage(start(HomeMainActivity.class));
        waitUntil("member data", () -> "小青".equals(text(mine, R.id.userid)));
        click(mine.findViewById(R.id.jinsylay));
        ShouYiAct income = open(ShouYiAct.class);
        RecyclerView rows = income.findViewById(R.id.listview);
        // Five income rows. Rows 0 and 2 are checked to show their kinds and signed amounts,
        // newest first.
        waitUntil("income", () -> count(rows) == 5);
        assertEquals("推广收益 +0.50", row(rows, 0));
        assertEquals("任务收益 +2.50", row(rows, 2));
        // The mine page's views still take clicks while another screen is open, so the next screen
        // is opened from there.
        click(mine.findViewById(R.id.tixianhistory));
        MyJiLuAct records = open(MyJiLuAct.class);
        RecyclerView cash = records.findViewById(R.id.datalist2);
        // The four cash records include one pending, one failed and one successful withdrawal. A
        // failure shows its reason in the name field, and a pending record shows its state in
        // tnum.
        waitUntil("cash records", () -> count(cash) == 4);
        assertEquals("提现 -10.00", row(cash, 0));
        assertEquals("待处理", text(cash.getChildAt(0), R.id.tnum));
        assertEquals("提现失败：支付宝账号与姓名不符 -5.00", row(cash, 1));
        assertEquals("提现成功 -10.00", row(cash, 2));
        // The income tab shows a second list. The wait needs it both visible and filled.
        click(records.findViewById(R.id.yijitex));
        RecyclerView incomeRows = records.findViewById(R.id.datalist);
        waitUntil("income tab", () -> incomeRows.isShown() && count(incomeRows) == 5);
        assertEquals("推广收益 +1.00", row(incomeRows, 1));
    }

    @Test
    public void job20_myTeamListsInviteesAndTheirInvitees() {
        // Builds a two-level chain: the logged-in member invites a second member, and the second
        // invites a third.
        String token = loginAs("13950000005");
        String second = join("13950000006", memberInfo(token).get("invite_code").getAsString());
        join("13950000007", memberInfo(second).get("invite_code").getAsString());
        View mine = minePage(start(HomeMainActivity.class));
        // The team count covers both levels: 2.
        waitUntil("team count", () -> "2".equals(text(mine, R.id.teamnum)));
        click(mine.findViewById(R.id.linear_mine_team));
        MyTeamAct team = open(MyTeamAct.class);
        RecyclerView invited = team.findViewById(R.id.datalist);
        // The first tab lists only the direct invitee.
        waitUntil("invitees", () -> count(invited) == 1);
        assertEquals("用户0006", text(invited.getChildAt(0), R.id.username));
        click(team.findViewById(R.id.othertex));
        RecyclerView theirs = team.findViewById(R.id.datalist2);
        waitUntil("their invitees", () -> theirs.isShown() && count(theirs) == 1);
        assertEquals(1, count(invited)); // the first tab's list was emptied under its adapter
        // Idling 50 ms lets the recycler lay out the new row before child 0 is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("用户0007", text(theirs.getChildAt(0), R.id.username));
    }

    @Test
    public void job21_inviteShowsOwnInviteCodeAndCopiesIt() {
        // The code is read from the backend first, so the invite screen and the clipboard are
        // compared against what the server holds.
        String code = memberInfo(loginAs("13950000008")).get("invite_code").getAsString();
        View mine = minePage(start(HomeMainActivity.class));
        waitUntil("member data", () -> "用户0008".equals(text(mine, R.id.userid)));
        click(mine.findViewById(R.id.yaolay));
        YaoqingTeamAct invite = open(YaoqingTeamAct.class);
        waitUntil("own code", () -> code.equals(text(invite, R.id.mycode)));
        // Copying shows a toast and puts exactly the shown code on the clipboard.
        click(invite.findViewById(R.id.copycode));
        waitForToast("邀请码已复制");
        assertEquals(code, clipboard());
    }

    @Test
    public void job22_bindPhoneAlipayAndInviteCodeThenTheyShowReadOnly() {
        // An inviter with no inviter of its own, whose code is bound at the end.
        String inviter = memberInfo(join("13950000009", null)).get("invite_code").getAsString();
        // A login through wx_login at the stub creates a member with a nickname but no phone. Its
        // token is stored directly instead of through loginAs.
        JsonObject wx = post("api/account/wx_login", "{\"openid\":\"i5-wx-1\",\"nickname\":\"小五\"}");
        String token = wx.getAsJsonObject("data").get("token").getAsString();
        PreferencesUtils.putString(context(), "token", token);
        ActivityController<HomeMainActivity> home = Robolectric.buildActivity(HomeMainActivity.class).setup();
        View mine = minePage(home.get());
        waitUntil("member data", () -> "小五".equals(text(mine, R.id.userid)));
        // The phone label reads unbound for this member.
        assertEquals("未绑定", text(mine, R.id.tv_mine_bindPhone_hint));
        // The page sends a member without a phone to bind one, once: back on the page it does not again.
        SetPhoneAct phone = open(SetPhoneAct.class);
        // The bean's identity is kept so that a different object after pause and resume proves the
        // data was loaded again.
        Object shown = FramentMine.bean;
        home.pause().resume();
        waitUntil("member data reloaded", () -> FramentMine.bean != shown);
        // The reload must not start SetPhoneAct a second time.
        assertNull(nextStarted(home.get()));
        // Ten digits are refused by the format check. The eleven digits next are accepted and a
        // code is sent.
        type(phone, R.id.zhiname, "1395000001");
        click(phone.findViewById(R.id.getcode));
        waitForToast("请输入正确格式手机号");
        type(phone, R.id.zhiname, "13950000010");
        click(phone.findViewById(R.id.getcode));
        waitForToast("验证码发送成功");
        // Submitting without a code, then with a wrong one, gives two different toasts. The phone
        // field stays editable after the failure.
        click(phone.findViewById(R.id.backlogon));
        waitForToast("请输入验证码");
        type(phone, R.id.code, "wrong");
        click(phone.findViewById(R.id.backlogon));
        waitForToast("验证码错误");
        assertTrue(phone.findViewById(R.id.zhiname).isEnabled());
        // The stub records the code it sent for the bind type, so the test submits the right one.
        type(phone, R.id.code, BackendServer.lastSmsCode("13950000010", "bind"));
        click(phone.findViewById(R.id.backlogon));
        waitForToast("手机绑定成功");
        assertTrue(phone.isFinishing());

        // The payment account screen asks for the real name first, then the account, and closes
        // once the binding succeeds.
        click(mine.findViewById(R.id.zhifubaolay));
        BangZhiFubaoAct ali = open(BangZhiFubaoAct.class);
        click(ali.findViewById(R.id.backlogon));
        waitForToast("请输入支付宝真实姓名");
        type(ali, R.id.zhiname, "王小五");
        click(ali.findViewById(R.id.backlogon));
        waitForToast("请输入支付账号");
        type(ali, R.id.zhiaccount, "xiaowu@example.com");
        click(ali.findViewById(R.id.backlogon));
        waitForToast("支付宝绑定成功");
        assertTrue(ali.isFinishing());

        // The invite-code screen refuses, in turn, an empty code, an unknown code and the member's
        // own code before it accepts the inviter's.
        click(mine.findViewById(R.id.bangyaocodelay));
        BangYaoqingAct invite = open(BangYaoqingAct.class);
        click(invite.findViewById(R.id.backlogon));
        waitForToast("请输入邀请码");
        type(invite, R.id.zhiname, "NOSUCH");
        click(invite.findViewById(R.id.backlogon));
        waitForToast("邀请码不存在");
        type(invite, R.id.zhiname, memberInfo(token).get("invite_code").getAsString());
        click(invite.findViewById(R.id.backlogon));
        waitForToast("不能绑定自己的邀请码");
        type(invite, R.id.zhiname, inviter);
        click(invite.findViewById(R.id.backlogon));
        waitForToast("绑定邀请码成功");

        // The binding labels change on the page only after another lifecycle replay reloads member
        // data.
        home.pause().stop().restart().start().resume();
        waitUntil("bindings shown", () -> "已绑定".equals(text(mine, R.id.tv_mine_bindPhone_hint))
                && "邀请人：用户0009".equals(text(mine, R.id.yaoqingren)));
        // The bind-invite entry is switched off once an inviter is bound.
        assertFalse(mine.findViewById(R.id.bangyaocodelay).isEnabled());
        // Once bound, the phone screen shows the number in a field that cannot take focus, and its
        // submit button is gone.
        click(mine.findViewById(R.id.linear_mine_bindPhone));
        SetPhoneAct boundPhone = open(SetPhoneAct.class);
        assertEquals("已绑定手机号:13950000010", text(boundPhone, R.id.zhiname));
        assertFalse(boundPhone.findViewById(R.id.zhiname).isFocusable());
        assertEquals(View.GONE, boundPhone.findViewById(R.id.backlogon).getVisibility());
        // The payment screen shows the bound account with the same read-only layout.
        click(mine.findViewById(R.id.zhifubaolay));
        BangZhiFubaoAct boundAli = open(BangZhiFubaoAct.class);
        assertEquals("已绑定:xiaowu@example.com", text(boundAli, R.id.zhiaccount));
        assertEquals(View.GONE, boundAli.findViewById(R.id.backlogon).getVisibility());
        // Another member without an inviter: the page no longer shows the previous one's inviter.
        loginAs("13800000001");
        home.pause().stop().restart().start().resume();
        // Name and inviter are compared as one string, so the wait ends only when both belong to
        // the new member.
        waitUntil("no inviter", () -> "小青 邀请人(未绑定)".equals(text(mine, R.id.userid) + " " + text(mine, R.id.yaoqingren)));
    }

    @Test
    public void job23_userInfoShowsAvatarNicknameAndOwnInviteCode() {
        loginAs("13800000001");
        View mine = minePage(start(HomeMainActivity.class));
        waitUntil("member data", () -> "小青".equals(text(mine, R.id.userid)));
        click(mine.findViewById(R.id.usethead));
        UserInfoAct info = open(UserInfoAct.class);
        assertEquals("小青", text(info, R.id.nickname));
        // The member's own invite code as the stub holds it.
        assertEquals("HX1001", text(info, R.id.mycode));
        ImageView avatar = info.findViewById(R.id.useLogo);
        // The avatar loads in the background, so the test waits until a bitmap has been set.
        waitUntil("avatar", () -> avatar.getDrawable() instanceof BitmapDrawable);
    }

    // ---- helpers -------------------------------------------------------------------------

    /** What the mine page shows: name, balance, today's and total income, tasks done and running, team, phone, inviter. */
    private static String fields(View mine) {
        // The ids run in the same order as the expected strings in job16.
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.userid, R.id.yuetex, R.id.jinshouyi, R.id.zongshouyi, R.id.tuiguangnum,
                R.id.renwuing, R.id.teamnum, R.id.tv_mine_bindPhone_hint, R.id.yaoqingren}) {
            // Every value, the last included, is followed by one space.
            shown.append(text(mine, id)).append(' ');
        }
        return shown.toString();
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty, so waits can poll before the list is wired
        // up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The name and amount of a shown row, once the list has been laid out. */
    private static String row(RecyclerView list, int position) {
        // Idling 50 ms runs any pending layout. getChildAt indexes attached views, so a position
        // matches an adapter position only while the list is at its top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View row = list.getChildAt(position);
        return text(row, R.id.username) + " " + text(row, R.id.tuimoney);
    }

    /**
     * setText fills the field directly: no key events are sent, and no watcher other than the
     * text's own sees typing.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

}
