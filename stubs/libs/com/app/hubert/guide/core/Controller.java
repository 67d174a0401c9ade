/*
 * Stand-in for the newbie-guide library's controller (com.app.hubert.guide), which no reachable
 * registry serves. Lays a guide's pages one at a time over the activity's window: each page dims
 * the screen except its highlights and shows its layout on top; a tap anywhere takes the page away
 * and brings the next. A labelled guide is remembered in SharedPreferences and shown only once.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.List;

public class Controller {
    private static final String PREFS_NAME = "NewbieGuide";
    /**
     * The dimming drawn over the screen outside the highlights: black at 70 %.
     */
    private static final int BACKGROUND_COLOR = 0xB3000000;

    private final Activity activity;
    private final List<GuidePage> guidePages;
    private final String label;
    private final OnGuideChangedListener onGuideChangedListener;
    private FrameLayout parent;
    private int index = -1;

    Controller(Builder builder) {
        this.activity = builder.activity;
        this.guidePages = builder.guidePages;
        this.label = builder.label;
        this.onGuideChangedListener = builder.onGuideChangedListener;
    }

    void show() {
        if (activity == null || activity.isFinishing() || guidePages.isEmpty()) {
            return;
        }
        SharedPreferences preferences = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (label != null) {
            if (preferences.getBoolean(label, false)) {
                return;
            }
            preferences.edit().putBoolean(label, true).apply();
        }
        parent = (FrameLayout) activity.getWindow().getDecorView();
        showPage(0);
        if (onGuideChangedListener != null) {
            onGuideChangedListener.onShowed(this);
        }
    }

    private void showPage(int position) {
        index = position;
        GuidePage page = guidePages.get(position);
        GuideLayout layout = new GuideLayout(activity, page);
        if (page.getLayoutResId() != 0) {
            LayoutInflater.from(activity).inflate(page.getLayoutResId(), layout, true);
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Further taps are ignored while the page is leaving.
                v.setOnClickListener(null);
                v.setClickable(true);
                leavePage((GuideLayout) v);
            }
        });
        parent.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getEnterAnimation() != null) {
            layout.startAnimation(page.getEnterAnimation());
        }
    }

    /**
     * Plays the page's exit animation, then removes it and shows the next page, or ends the
     * guide after the last one.
     */
    private void leavePage(final GuideLayout layout) {
        Animation exit = layout.page.getExitAnimation();
        Runnable next = new Runnable() {
            @Override
            public void run() {
                parent.removeView(layout);
                if (index + 1 < guidePages.size()) {
                    showPage(index + 1);
                } else {
                    if (onGuideChangedListener != null) {
                        onGuideChangedListener.onRemoved(Controller.this);
                    }
                }
            }
        };
        if (exit != null) {
            layout.startAnimation(exit);
            new Handler(Looper.getMainLooper()).postDelayed(next, exit.getDuration());
        } else {
            next.run();
        }
    }

    /**
     * One page on screen: the dimmed background with the highlights cut out, and the page's
     * layout as its children.
     */
    private static class GuideLayout extends FrameLayout {
        final GuidePage page;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            paint.setColor(BACKGROUND_COLOR);
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            path.reset();
            for (HighLight highLight : page.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                if (rect.isEmpty()) {
                    continue;
                }
                if (highLight.getShape() == HighLight.Shape.CIRCLE) {
                    float radius = Math.max(rect.width(), rect.height()) / 2;
                    path.addCircle(rect.centerX(), rect.centerY(), radius, Path.Direction.CW);
                } else {
                    path.addRect(rect, Path.Direction.CW);
                }
            }
            // Filling outside the highlights' outlines dims everything but them.
            path.setFillType(Path.FillType.INVERSE_WINDING);
            canvas.drawPath(path, paint);
        }
    }
}
