/*
 * Shows a list read from a bundled JSON file. initData loads num.json as text through
 * LocalJsonUtils, maps it to NumBean, and hands its items to a LongAdapter on the single ListView.
 * setViewData sets the header title, and the left header text closes the screen.
 */
package com.cyrevio.sancan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.adapter.LongAdapter;
import com.cyrevio.sancan.base.BaseActivity;
import com.cyrevio.sancan.bean.NumBean;
import com.cyrevio.sancan.utils.LocalJsonUtils;

import java.util.List;

public class FreeActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "num.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        // The JSON text is mapped onto NumBean, and only its items list is used below.
        NumBean bean = LocalJsonUtils.JsonToObject(json, NumBean.class);
        // The parsed list goes to the adapter directly, with no filtering or sorting here.
        List<NumBean.ItemsBean> items = bean.items;
        LongAdapter adapter = new LongAdapter(this, items);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("冠亚和龙虎");
    }
}
