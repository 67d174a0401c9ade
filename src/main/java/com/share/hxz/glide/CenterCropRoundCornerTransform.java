package com.share.hxz.glide;

import com.share.hxz.glide.round.RoundedCornersTransform;

/**
 * Glide transformation: crops the image to fill the target (center crop), then rounds all four
 * corners with the given radius in pixels.
 */
public class CenterCropRoundCornerTransform extends RoundedCornersTransform {

    public CenterCropRoundCornerTransform(int radius) {
        super(null, radius);
    }
}
