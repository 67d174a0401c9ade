/*
 * A Glide bitmap transformation that center-crops the source to the target size, then paints it
 * through a bitmap shader onto a rounded rectangle. Any corner turned off with setNeedCorner is
 * painted back as a plain square. equals, hashCode and updateDiskCacheKey all take in the radius
 * and the four corner flags, so Glide keeps a separate memory and disk cache entry for each
 * setting. Changing the flags after the transform has been handed to Glide changes its key, so set
 * them first.
 */
package com.share.hxz.glide.round;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation: center crop, then rounds only the corners chosen with setNeedCorner
 * (radius in pixels). By default all four corners are rounded.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.share.hxz.glide.round.RoundedCornersTransform";
    /**
     * Encoded once with Glide's CHARSET and fed into every disk cache key, so these keys differ
     * from those of other transformations.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /**
     * The radius is in pixels. It is used for both the x and y radius of the rounded rectangle and
     * as the side of each square patch, and a radius of 0 gives square corners.
     */
    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * Chooses which corners are rounded; the others stay square.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Glide's centerCrop returns toTransform itself when it already has the target size.
        // Otherwise it scales and crops the image into a bitmap taken from the pool.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = cropped.getWidth();
        int height = cropped.getHeight();
        // pool.get hands back a cleared bitmap, and it has alpha turned on, so the area outside
        // the rounded rectangle stays transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader and the canvas are the same size, so the pixels map one to one, and CLAMP
        // only matters at the exact edges.
        paint.setShader(new BitmapShader(cropped, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        // For a 200×100 result with radius 20, each corner is cut to a quarter circle of radius
        // 20.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Corners that must stay square are painted over with plain squares.
        if (!leftTop) {
            // The same shader paint is used, so the square is filled with the image's own pixels
            // and the corner looks uncut. With radius 20 this repaints the area from 0 to 20 on
            // both axes.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            // With width 200 and radius 20, this fills x from 180 to 200 and y from 0 to 20.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        // Detaches the result from the canvas before it is returned.
        canvas.setBitmap(null);
        // The crop goes back to the pool only when centerCrop made a new bitmap. The input bitmap
        // is not this method's to recycle.
        if (cropped != toTransform) {
            pool.put(cropped);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // The radius is compared with float ==, so two transforms match only when their radii are
        // exactly equal.
        return other.radius == radius && other.leftTop == leftTop && other.rightTop == rightTop
                && other.leftBottom == leftBottom && other.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        // Mixes the ID, the radius bits and the corner mask. With all four corners on, corners()
        // adds 15.
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 16 + corners();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The buffer holds 5 bytes: 4 for the float radius and 1 for the corner mask, which runs
        // from 0 to 15.
        messageDigest.update(ByteBuffer.allocate(5).putFloat(radius).put((byte) corners()).array());
    }

    private int corners() {
        // Builds a bit mask with one bit per rounded corner. Only left top and right bottom gives
        // 1 | 8 = 9.
        return (leftTop ? 1 : 0) | (rightTop ? 2 : 0) | (leftBottom ? 4 : 0) | (rightBottom ? 8 : 0);
    }
}
