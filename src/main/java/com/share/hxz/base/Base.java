/*
 * Contract each screen fills in: its layout resource and view setup.
 */
package com.share.hxz.base;

public interface Base {

    int getResID();

    void initView();
}
