/*
 * Drives the app from its launcher activity to the home screen under Robolectric and reports what
 * it shows. start() builds SplashActivity, advances the main looper's clock, launches the intent
 * the splash started, pumps the looper in real time, then walks the decor view to print visible
 * text and draws it to a PNG.
 */
package com.share.hxz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.share.hxz.main.HomeMainActivity;
import com.share.hxz.main.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test suite): launches SplashActivity as the launcher
 * would, lets the splash run through to the home screen, prints what it shows and saves a screenshot
 * to target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the paused main looper's clock forward three seconds, so anything the splash
        // posted with a delay within that time runs before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = nextStarted(splash);
        System.out.println("splash opened " + home.getComponent().getClassName() + ", splash finished: " + splash.isFinishing());
        HomeMainActivity activity = start(HomeMainActivity.class, home);
        // Real time rather than looper time: results from other threads arrive only as they
        // finish, so the looper is idled every 50 ms for three seconds.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("home screen shows:");
        print(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk: a view that is not shown, or has no visible rect, ends the walk of its
     * whole subtree.
     */
    private static void print(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
