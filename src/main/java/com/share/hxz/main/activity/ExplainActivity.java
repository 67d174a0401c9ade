/*
 * Shows an explanation page with a title, a text body and an optional column of images, all taken
 * from the intent that started it. The static readyGoExplainActivity helpers build that intent.
 * The short form passes "-1" as content and "" as images. That makes initText show the built-in
 * text from string resources and initImage add no images. initView fills in the title, the text
 * and the images in that order.
 */
package com.share.hxz.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.share.hxz.R;
import com.share.hxz.base.BaseActivity;

public class ExplainActivity extends BaseActivity {

    @BindView(R.id.tv_explain_content)
    TextView tv_content;

    @BindView(R.id.linear_explain)
    LinearLayout linearLayout;

    public static void readyGoExplainActivity(Context from, String title) {
        readyGoExplainActivity(from, title, "-1", "");
    }

    public static void readyGoExplainActivity(Context from, String title, String content, String urlList) {
        Intent intent = new Intent(from, ExplainActivity.class);
        intent.putExtra("Title", title);
        intent.putExtra("Content", content);
        intent.putExtra("Images", urlList);
        from.startActivity(intent);
    }


    @Override
    public int getResID() {
        return R.layout.activity_explain;
    }

    @Override
    public void initView() {
        initTitle();
        initText();
        initImage();
    }

    private void initText() {
        String content = getIntent().getStringExtra("Content");
        // "-1" selects the built-in text. Any other value, including null from a missing extra, is
        // shown as given.
        if ("-1".equals(content)) {
            tv_content.setText(getContent());
        } else {
            tv_content.setText(content);
        }
    }

    private void initImage() {
        String UrlList = getIntent().getStringExtra("Images");
        // A topic without images passes null, which shows none, as an empty list does.
        if (UrlList == null) {
            return;
        }
        // URLs are split on commas with no trimming. "a.png,b.png" adds two images, while a space
        // after a comma stays part of the next URL.
        String[] imgUrlList = UrlList.split(",");
        // Splitting "" still yields one empty element, so this check stops an empty string from
        // adding one blank image.
        if (!UrlList.isEmpty()) {
            for (String url : imgUrlList) {
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Layout margins are in pixels, so the gap is 16 px and looks smaller on denser
                // screens.
                layoutParams.topMargin = 16;
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                linearLayout.addView(imageView);
                // Glide loads each image asynchronously into its own view, and the views stay in
                // list order.
                Glide.with(this).load(url).into(imageView);
            }
        }
    }

    @OnClick({R.id.backlay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backlay:
                finish();
                break;
        }
    }


    private void initTitle() {
        String title = "";
        // getStringExtra returns null when no title was passed.
        if (getIntent() != null)
            title = getIntent().getStringExtra("Title");
        ((TextView) findViewById(R.id.toptitle)).setText(title);
    }


    private CharSequence getContent() {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pricecolor));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getResources().getString(R.string.explain_content));
        spannableStringBuilder.append("\r\n");
        // Measured after the line break, so start marks where the note begins. Content of 10
        // characters plus "\r\n" puts start at 12, and only the note is coloured.
        int start = spannableStringBuilder.toString().length();
        spannableStringBuilder.append(getResources().getString(R.string.explain_note));
        int end = spannableStringBuilder.toString().length();

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span out of the colour.
        spannableStringBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
}
