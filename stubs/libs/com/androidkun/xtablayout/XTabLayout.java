/*
 * Stand-in for the XTabLayout library (com.androidkun:XTabLayout), which no reachable registry
 * serves. Here it is the material TabLayout under the library's name, so a layout can inflate it
 * and MyRenWuAct can add tabs, pick a tab mode and bind it to its ViewPager.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
