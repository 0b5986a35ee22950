package com.qz.tongxun.activity;

import com.qz.tongxun.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows an agreement page (privacy policy or terms): loads the "url" extra, with the "title"
 * extra in the title bar.
 */
public class PrivacyAgreementWebViewActivity extends BaseActivity {

    public WebView webview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    public void initView() {
        setBackListener();
        setTitleText(getIntent().getStringExtra("title"));
        webview = findViewById(R.id.webview);
        webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
