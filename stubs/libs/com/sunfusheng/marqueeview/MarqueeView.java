/*
 * Stand-in for the MarqueeView library (com.sunfusheng:marqueeview), which no reachable registry
 * serves. A ViewFlipper that shows the given lines one after another, one TextView per line,
 * sliding the next line up every few seconds (the mine page's withdrawal ticker).
 */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    /**
     * Time each line stays in view, in milliseconds.
     */
    private static final int INTERVAL = 3000;
    /**
     * Length of the slide between two lines, in milliseconds.
     */
    private static final int ANIM_DURATION = 500;
    private static final int TEXT_SIZE_SP = 14;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The next line comes in from below while the current one leaves upwards.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the shown lines with messages and starts flipping through them from the first.
     * A single line stays put; an empty list leaves the view empty.
     */
    public void startWithList(List<? extends CharSequence> messages) {
        stopFlipping();
        removeAllViews();
        if (messages == null) {
            return;
        }
        for (CharSequence message : messages) {
            addView(createLine(message), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (getChildCount() > 0) {
            setDisplayedChild(0);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    private TextView createLine(CharSequence message) {
        TextView textView = new TextView(getContext());
        textView.setText(message);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        return textView;
    }
}
