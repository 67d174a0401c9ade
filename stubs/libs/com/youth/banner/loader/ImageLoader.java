/*
 * Stand-in for the image loader type of the Banner library (com.youth.banner 1.x), which no
 * reachable registry serves. The app's MyLoader and MyLoaderNoRound extend it and put one banner
 * picture, given by its path, into an ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Shows the picture named by path (a URL, resource or file) in imageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
