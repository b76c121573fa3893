/*
 * Shows one web page in a WebView under a title bar, with the left title text closing the
 * activity. onCreate sets the layout and then runs initView, initData and setViewData in turn, so
 * the WebView and its client exist before loadUrl runs, and the title is read from the intent
 * last.
 */
package com.cyrevio.sancan.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.base.BaseActivity;

/**
 * Shows the page at the intent's "url" extra, titled by its "subTitle" extra.
 */
public class WebActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mWebView = (WebView) findViewById(R.id.web_view);
        // Links open in this WebView rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Loads only after the WebViewClient is set in initView, so pages opened from this first
        // load also stay in the view.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(getIntent().getStringExtra("subTitle"));
    }
}
