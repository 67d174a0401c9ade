package com.share.hxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.share.hxz.data.PreferencesUtils;
import com.share.hxz.main.HomeMainActivity;
import com.share.hxz.main.fragment.FramentMine;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend replacement in stubs/backend, which starts once
 * per JVM before any app class reads its address.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static {
        BackendServer.ensureStarted();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds: replies reach the UI thread only this way. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the ToastUtils toasts shown so far (it shows its text in a custom view; Toast.makeText has none). */
    protected static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() == null) {
                continue;
            }
            TextView text = toast.getView().findViewById(R.id.loadtexv);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> toasts().contains(text));
    }

    /** Taps a view as a user would; ButterKnife's click debounce is lifted by the main looper. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context(), type));
    }

    /** Logs a member in at the backend, as LoginAct does, and stores the token the app then sends. */
    protected static String loginAs(String mobile) {
        String token = join(mobile, null);
        PreferencesUtils.putString(context(), "token", token);
        return token;
    }

    /** Registers mobile at the stub with an inviter's code (or none) and hands back its token. */
    protected static String join(String mobile, String inviteCode) {
        post("api/home/send_sms", "{\"mobile\":\"" + mobile + "\",\"type\":\"login\"}");
        JsonObject login = new JsonObject();
        login.addProperty("mobile", mobile);
        login.addProperty("code", BackendServer.lastSmsCode(mobile, "login"));
        login.addProperty("invite_code", inviteCode);
        return post("api/account/mobile_login", login.toString()).getAsJsonObject("data").get("token").getAsString();
    }

    protected static JsonObject post(String path, String json) {
        Request request = new Request.Builder().url(System.getProperty("hxz.host") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The member's data as the backend holds it. */
    protected static JsonObject memberInfo(String token) {
        Request request = new Request.Builder().url(System.getProperty("hxz.host") + "api/member/member_info")
                .header("token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonObject("info");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A slow finger drag over the view by dy pixels (negative: towards the end of a list). */
    protected static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy < 0 ? view.getHeight() - 5 : 5;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 2100, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Pulls the list down as a finger does. Robolectric draws no frames, so the spinner's settle
     * animation never ends by itself (robolectric issue 5375): it is ended as a drawn frame ends it.
     */
    protected static void pullToRefresh(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        drag(swipe, 3000);
        assertTrue(swipe.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((Animation.AnimationListener) listener.get(swipe)).onAnimationEnd(null);
    }

    /** Home as the splash opens it. */
    protected static HomeMainActivity home() {
        HomeMainActivity home = start(HomeMainActivity.class,
                new Intent(context(), HomeMainActivity.class).putExtra("postion", "0"));
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Shows the mine page as the bottom "我的" button does and hands back its view. */
    protected static View minePage(HomeMainActivity home) {
        click(home.findViewById(R.id.rb_checkZx));
        return fragment(home, FramentMine.class).getView();
    }

    protected static <T extends Fragment> T fragment(HomeMainActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Launches the screen the app started last, checking it is the expected one. */
    protected static <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The user denies what the activity asked for last; Android hands it the result. */
    protected static void deny(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
    }

    /** The activity the given one started last, as Android would open it. */
    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
