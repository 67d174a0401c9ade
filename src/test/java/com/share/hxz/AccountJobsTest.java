/*
 * Robolectric tests that drive the real activities against a local stub backend. Each test starts
 * screens, follows the intents they launch with nextStarted, clicks views, then waits for the
 * toasts, stored preferences or view text that the asynchronous requests produce. Recorder turns
 * HttpListener callbacks into strings, so the request client's routing can be compared exactly.
 */
package com.share.hxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.share.hxz.app.BaseApplication;
import com.share.hxz.data.PreferencesUtils;
import com.share.hxz.data.PreferncesData;
import com.share.hxz.main.HomeMainActivity;
import com.share.hxz.main.SplashActivity;
import com.share.hxz.main.activity.LoginAct;
import com.share.hxz.main.activity.SetAct;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

/** Jobs 3, 5, 7 and 8 (OSS config, phone login, logout, login expiry) and the request client's rules. */
public class AccountJobsTest extends AppTestBase {

    @Test
    public void job3_ossConfigIsStoredOnFirstHomeStart() {
        SplashActivity splash = start(SplashActivity.class);
        // Advances the main looper's clock by 3 s so any delayed work the splash posted runs
        // before its next intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        start(HomeMainActivity.class, nextStarted(splash));
        // Treats the text "null" as unset, as the cookie interceptor does, so the wait ends once
        // the token is written.
        waitUntil("OSS config stored", () -> !"null".equals(pref(PreferncesData.ALI_TOKEN)));
        assertEquals("share-local", pref(PreferncesData.BUCKET));
        assertEquals("local-access-key", pref(PreferncesData.ACCESSKEYID));
        assertEquals("local-access-secret", pref(PreferncesData.ACCESSKEYSECRET));
        // The endpoint is the backend host from the "hxz.host" system property plus "oss/", and
        // the stored URL must equal it.
        assertEquals(System.getProperty("hxz.host") + "oss/", pref(PreferncesData.ENDPOINT));
        assertEquals(pref(PreferncesData.ENDPOINT), pref(PreferncesData.URL));
    }

    @Test
    public void job5_phoneLoginFromMinePageMakesMemberAndOpensHome() {
        HomeMainActivity home = start(HomeMainActivity.class);
        click(minePage(home).findViewById(R.id.layuser));
        LoginAct login = start(LoginAct.class, nextStarted(home));
        EditText account = login.findViewById(R.id.account);
        EditText code = login.findViewById(R.id.userpwd);
        TextView getcode = login.findViewById(R.id.getcode);
        TextView surebtn = login.findViewById(R.id.surebtn);

        // A seven-digit number is rejected before any code is sent; the toast is checked without
        // waiting.
        account.setText("1393000");
        click(getcode);
        assertTrue(toasts().contains("请输入正确格式手机号"));

        String mobile = "13930000001";
        account.setText(mobile);
        click(getcode);
        waitForToast("验证码发送成功");
        // The stub backend records each code it sends, by mobile and purpose, so the test can type
        // the right one.
        String sent = BackendServer.lastSmsCode(mobile, "login");
        assertNotNull(sent);
        // While the countdown runs, the button shows the seconds left and cannot be tapped; 60 s
        // of looper time lets it finish and restore the button.
        waitUntil("countdown", () -> getcode.getText().toString().endsWith("秒后重新获取") && !getcode.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", getcode.getText().toString());
        assertTrue(getcode.isClickable());

        click(surebtn);
        assertTrue(toasts().contains("请输入验证码"));

        // Picks a wrong code that cannot equal the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        code.setText("000000".equals(sent) ? "111111" : "000000");
        click(surebtn);
        waitForToast("验证码错误");
        // A rejected code leaves the button tappable, opens no screen and stores no token.
        assertTrue(surebtn.isClickable());
        assertNull(nextStarted(login));
        assertNull(BaseApplication.GetToken(login));

        code.setText(sent);
        click(surebtn);
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda, because locals a lambda
        // captures must be effectively final.
        waitUntil("home opened", () -> (next[0] = nextStarted(login)) != null);
        assertEquals(HomeMainActivity.class.getName(), next[0].getComponent().getClassName());
        // The install channel stand-in reports none, so the new member has no inviter.
        assertEquals("", memberInfo(BaseApplication.GetToken(login)).get("invite_name").getAsString());
        // In all three tests the shown id ends with the mobile number's last four digits, e.g.
        // 13930000001 shows 用户0001.
        View mine = minePage(start(HomeMainActivity.class, next[0]));
        waitUntil("new member shown", () -> text(mine, R.id.userid).equals("用户0001"));
        assertEquals("已绑定", text(mine, R.id.tv_mine_bindPhone_hint));
    }

    @Test
    public void job7_logoutClearsTokenOpensLoginAndResetsMinePage() {
        loginAs("13930000002");
        // The controller is kept so the test can pause and resume home, which is what refreshes
        // the mine page.
        ActivityController<HomeMainActivity> home = Robolectric.buildActivity(HomeMainActivity.class).setup();
        View mine = minePage(home.get());
        waitUntil("member shown", () -> text(mine, R.id.userid).equals("用户0002"));
        click(mine.findViewById(R.id.seting));
        SetAct set = start(SetAct.class, nextStarted(home.get()));
        click(set.findViewById(R.id.backlogon));
        assertEquals(LoginAct.class.getName(), nextStarted(set).getComponent().getClassName());
        // Logout opens LoginAct, finishes the settings screen and clears the token; the mine page
        // only resets after home resumes.
        assertTrue(set.isFinishing());
        assertNull(BaseApplication.GetToken(set));
        home.pause().resume();
        assertEquals("未登录", text(mine, R.id.userid));
        assertEquals("0", text(mine, R.id.yuetex));
        assertEquals("邀请人(未绑定)", text(mine, R.id.yaoqingren));
        // With no token, tapping withdraw must send the user to login.
        click(mine.findViewById(R.id.tixian));
        assertEquals(LoginAct.class.getName(), nextStarted(home.get()).getComponent().getClassName());
    }

    @Test
    public void job8_expiredTokenIsClearedAndMinePageResets() {
        loginAs("13930000003");
        ActivityController<HomeMainActivity> home = Robolectric.buildActivity(HomeMainActivity.class).setup();
        View mine = minePage(home.get());
        waitUntil("member shown", () -> text(mine, R.id.userid).equals("用户0003"));
        // The server no longer knows the stored token.
        PreferencesUtils.putString(context(), "token", "0123456789abcdef");
        home.pause().resume();
        waitForToast("请先登录");
        waitUntil("mine page reset", () -> text(mine, R.id.userid).equals("未登录"));
        assertEquals("0", text(mine, R.id.yuetex));
        assertNull(BaseApplication.GetToken(context()));
        // Login expiry must not reach the client log, unlike the failures in the next test.
        assertFalse(BackendServer.clientLog().stream().anyMatch(e -> e.contains("请先登录")));
    }

    /** A refusal and an HTTP failure both reach onFailure and are logged to clientLog. */
    @Test
    public void job8_requestClientRoutesRefusalsAndHttpFailuresToOnFailure() {
        Recorder recorder = new Recorder();
        HttpRequestClient client = HttpRequestClient.getInstance();
        Map<String, Object> sms = new HashMap<>();
        sms.put("mobile", "1393");
        sms.put("type", "login");
        // The server refuses a four-digit mobile; the converter turns the reply into a
        // ResultException, so onFailure gets the server's message and its code, which is 0 here.
        client.toSubscribe(client.getHttpRequestUtils().GetCode(sms), DataRequestType.COMM_THREE, recorder);
        waitUntil("send_sms answered", () -> recorder.results.size() == 1);
        assertEquals("onFailure COMM_THREE 请输入正确格式手机号 0", recorder.results.get(0));

        client.toSubscribe(client.getHttpRequestUtils().getSafeUrl("x"), DataRequestType.SAFE_URL, recorder);
        waitUntil("getSafeUrl answered", () -> recorder.results.size() == 2);
        // The 404 reply has no server message, so msg is empty (hence the two spaces) and the code
        // is -1.
        assertEquals("onFailure SAFE_URL  -1", recorder.results.get(1));
        waitUntil("failures logged", () -> BackendServer.clientLog().stream().anyMatch(e -> e.contains("HTTP 404"))
                && BackendServer.clientLog().stream().anyMatch(e -> e.contains("请输入正确格式手机号")));
    }

    private static class Recorder implements HttpListener {
        /**
         * Each callback appends one line, so both the order and the number of callbacks can be
         * asserted.
         */
        final List<String> results = new ArrayList<>();

        @Override
        public void onSuccess(DataRequestType type, Object response) {
            results.add("onSuccess " + type);
        }

        @Override
        public void onFailure(DataRequestType type, String msg, int errorCode) {
            results.add("onFailure " + type + " " + msg + " " + errorCode);
        }
    }

    /**
     * Reads a stored preference through the test context.
     */
    private static String pref(String key) {
        return PreferencesUtils.getString(context(), key);
    }
}
