/*
 * Stand-in for the newbie-guide library's highlight (com.app.hubert.guide), which no reachable
 * registry serves. One area of the screen that a guide page leaves undimmed: either a view, given
 * a shape and a padding, or a fixed rectangle in window coordinates.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE
    }

    private final View view;
    private final RectF rectF;
    private final Shape shape;
    private final int padding;

    HighLight(View view, Shape shape, int padding) {
        this.view = view;
        this.rectF = null;
        this.shape = shape;
        this.padding = padding;
    }

    HighLight(RectF rectF) {
        this.view = null;
        this.rectF = new RectF(rectF);
        this.shape = Shape.RECTANGLE;
        this.padding = 0;
    }

    public Shape getShape() {
        return shape;
    }

    /**
     * The highlighted area in the coordinates of target (the guide overlay), widened by the
     * padding on every side. Empty when the view is not laid out yet.
     */
    public RectF getRectF(View target) {
        int[] targetLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        RectF rect;
        if (view != null) {
            if (view.getWidth() == 0 && view.getHeight() == 0) {
                return new RectF();
            }
            int[] location = new int[2];
            view.getLocationInWindow(location);
            rect = new RectF(location[0], location[1],
                    location[0] + view.getWidth(), location[1] + view.getHeight());
        } else {
            rect = new RectF(rectF);
        }
        if (rect.isEmpty()) {
            return new RectF();
        }
        rect.offset(-targetLocation[0], -targetLocation[1]);
        rect.inset(-padding, -padding);
        return rect;
    }
}
