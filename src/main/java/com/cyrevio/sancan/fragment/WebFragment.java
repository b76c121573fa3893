package com.cyrevio.sancan.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.base.BaseFragment;

/**
 * The recipe site that Fragment2's entries link into.
 */
public class WebFragment extends BaseFragment {

    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView() {
        mWebView = (WebView) findView(R.id.web_view);
        // Links open in this WebView rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        mWebView.loadUrl("http://caipu.hh85.com/");
    }

    @Override
    protected void setViewData() {

    }
}
