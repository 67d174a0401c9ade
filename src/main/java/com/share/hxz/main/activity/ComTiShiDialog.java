package com.share.hxz.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.share.hxz.R;

/**
 * 通用提示弹窗：只显示一段提示文字，点击弹窗外部关闭。
 */
public class ComTiShiDialog extends Dialog {

    private TextView messagetex;

    public ComTiShiDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 内容在代码中创建，不依赖布局文件
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        messagetex = new TextView(context);
        messagetex.setPadding(padding, padding, padding, padding);
        messagetex.setGravity(Gravity.CENTER);
        messagetex.setTextSize(15);
        messagetex.setTextColor(context.getResources().getColor(R.color.black));
        messagetex.setBackgroundResource(R.color.white);
        setContentView(messagetex);
        setCanceledOnTouchOutside(true);
    }

    public void setMessage(String message) {
        messagetex.setText(message);
    }
}
