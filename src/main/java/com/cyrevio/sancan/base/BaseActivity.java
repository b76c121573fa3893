package com.cyrevio.sancan.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Subclasses set their own content view in onCreate and then call initView, initData and
 * setViewData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shown while a request is running; made here so it exists before any subclass uses it.
     */
    protected ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = new ProgressDialog(this);
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();
}
