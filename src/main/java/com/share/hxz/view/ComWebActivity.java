/*
 * Shows a web page inside the app under a title bar. readyGoWebActivity packs the URL and title
 * into the intent, initView reads them back into the title text and the WebView, and either back
 * control closes the screen.
 */
package com.share.hxz.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;

/**
 * 通用网页：标题取 "title"，在 WebView 中打开 "linkurl"。
 */
public class ComWebActivity extends BaseActivity {

    @BindView(R.id.backimg)
    ImageView backimg;
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.toptitle)
    TextView toptitle;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * The extra keys "linkurl" and "title" must match the ones initView reads.
     */
    public static void readyGoWebActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, ComWebActivity.class);
        intent.putExtra("linkurl", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getResID() {
        return R.layout.activity_com_web;
    }

    @Override
    public void initView() {
        toptitle.setText(getIntent().getStringExtra("title"));
        WebSettings settings = webview.getSettings();
        // This applies to every page shown here, including links followed inside the view.
        settings.setJavaScriptEnabled(true);
        // 页面内的链接继续在本页打开，不跳到外部浏览器
        webview.setWebViewClient(new WebViewClient());
        String linkurl = getIntent().getStringExtra("linkurl");
        // A missing or empty URL leaves the view blank while the title is still set.
        if (!TextUtils.isEmpty(linkurl)) {
            webview.loadUrl(linkurl);
        }
    }

    @OnClick({R.id.backimg, R.id.backlay})
    public void onViewClicked(View view) {
        // Both ids lead to the same finish; other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.backimg:
            case R.id.backlay:
                finish();
                break;
        }
    }
}
