/*
 * Banner image loader that turns each path into a string and shows it through GlideUtil.setPicture
 * with radius 12.
 */
package com.share.hxz.glide;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class MyLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtil.setPicture(context,imageView,String.valueOf(path),12, 0);
    }
}
