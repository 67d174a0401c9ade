/*
 * Static helpers that load an image URL into an ImageView through Glide. Each one picks its own
 * placeholder, error image, disk caching and shape: plain, circular, center-cropped with rounded
 * corners, or rounded on selected corners only. The banner loaders in this package call setPicture
 * and setImgView.
 */
package com.share.hxz.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.share.hxz.R;
import com.share.hxz.app.GlideApp;
import com.share.hxz.glide.round.DensityUtil2;
import com.share.hxz.glide.round.RoundedCornersTransform;

public class GlideUtil {

    /**
     * Caches both the source data and the transformed image on disk; a grey color shows while
     * loading and after a failure.
     */
    public static void setImgView(Context context, String imgurl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.huise999)
                .error(R.color.huise999)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imgurl).apply(options).into(imageView);
    }

    public static void setCirclePictureUser(Context context, ImageView view, String url) {
        // RESOURCE caches only the circle-cropped result, and the default head image covers both
        // loading and failure.
        GlideApp.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.defhead)
                .placeholder(R.mipmap.defhead)
                .transform(new CircleCrop())
                .into(view);
    }

    /**
     * 圆形显示图片
     *
     * @param context the context
     * @param view    the view
     * @param url     the url
     */
    public static void setCirclePicture(Context context, ImageView view, String url) {
        GlideApp.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.shape_red_cricle)
                .placeholder(R.drawable.shape_red_cricle)
                .transform(new CircleCrop())
                .into(view);
    }

    /**
     * 显示自定义圆角
     *
     * @param context
     * @param view
     * @param url
     * @param radius
     * @param errorid
     */
    public static void setPicture(Context context, ImageView view, String url, int radius, @DrawableRes int errorid) {
        // Returns early when there is no target view, so no request is made.
        if (view == null) {
            return;
        }
        // The radius goes to CenterCropRoundCornerTransform as given; MyLoader passes 12.
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(radius));

        GlideApp.with(context).load(url).apply(options)
                .placeholder(R.color.huise999)//占位图 -- 请检查你的控件是否有背景图
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//磁盘缓存策略 | 磁盘缓存：DiskCacheStrategy
                .error(errorid).into(view);
    }

    public static void SetWhichRoundImg(Activity mContext, String picurl, ImageView imageView) {
        // The 10dp radius is converted to pixels for this screen before the transform is built.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtil2.dip2px(mContext, 10));
        // The four flags choose which corners are rounded; here the first two are true and the
        // last two false.
        transform.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.eeeee)
                .transform(transform);
        // No error image is set, so after a failed load Glide keeps showing the placeholder color.
        Glide.with(mContext)
                .asBitmap()
                .load(picurl)
                .apply(options)
                .into(imageView);
    }
}
