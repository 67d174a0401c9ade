package com.share.hxz.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "获取验证码" button after a code was sent: while it runs the button shows the
 * seconds left and cannot be tapped; at the end it is restored.
 */
public class MyCountDownTimer extends CountDownTimer {

    private final TextView textView;

    /**
     * @param millisInFuture    总的倒计时时间
     * @param countDownInterval 倒计时的间隔
     * @param textView          展示倒计时的控件
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setText("获取验证码");
        textView.setClickable(true);
    }
}
