package com.share.hxz.viewpager;

/**
 * Each callback returns void, so listeners cannot cancel a page change.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放 实际即当前的ViewHolder页不可见时触发的回调2类：1、隐藏 2、划走
     * 如果是最后一项 则不会回调该方法
     *
     * @param isNext   是否是划向下一页 如果为false则是划向上一页
     * @param position 当前划走的位置
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选定 实际即当前的ViewHolder页可见的回调
     *
     * @param position 当前选中的位置
     * @param isBottom 如果是最后一项 直接静止回调这个方法
     */
    void onPageSelected(int position, boolean isBottom);
}
