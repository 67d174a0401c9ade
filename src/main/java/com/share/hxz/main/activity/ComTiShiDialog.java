/*
 * A plain Dialog subclass that only passes its context to Dialog's constructor.
 */
package com.share.hxz.main.activity;

import android.app.Dialog;
import android.content.Context;

/**
 * 通用提示弹窗（FramentMine 持有该类型的字段）。
 */
public class ComTiShiDialog extends Dialog {

    public ComTiShiDialog(Context context) {
        super(context);
    }
}
