/*
 * Shows the records of the bundled num.json asset in a single list through NumAdapter, passing
 * mode 2; NumFragment does the same with mode 1. initView finds the list view and initData parses
 * the asset and attaches the adapter, so initView has to run first or mListView is still null.
 */
package com.cyrevio.sancan.fragment;

import android.widget.ListView;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.adapter.NumAdapter;
import com.cyrevio.sancan.base.BaseFragment;
import com.cyrevio.sancan.bean.AllVideoBean;
import com.cyrevio.sancan.bean.NumBean;
import com.cyrevio.sancan.utils.LocalJsonUtils;

import java.util.List;

public class BigFragment extends BaseFragment {

    private ListView mListView;
    private List<AllVideoBean.DataBeanX.DataBean> mData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_god;
    }

    @Override
    protected void initView() {
        mListView = (ListView) findView(R.id.list_view);
    }

    @Override
    protected void initData() {
        String jsonName = "num.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        NumBean bean = LocalJsonUtils.JsonToObject(json, NumBean.class);
        List<NumBean.ItemsBean> items = bean.items;
        // The third argument is the only difference from NumFragment, which passes 1 for the same
        // items.
        NumAdapter adapter = new NumAdapter(mActivity, items, 2);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
