/*
 * Banner image loader that turns each path into a string and shows it unshaped through
 * GlideUtil.setImgView.
 */
package com.share.hxz.glide;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class MyLoaderNoRound extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtil.setImgView(context,String.valueOf(path), imageView);
    }
}
