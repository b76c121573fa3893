/*
 * Lists video entries parsed from the bundled 视频.json asset in reverse order under the title 视频教学,
 * and opens FoodVideoDetailActivity for the tapped entry. initView finds the views and installs
 * the click listener, initData builds the reversed mList and attaches the adapter, and setViewData
 * fills the title bar. The handler reads entries from mList, which is the list the adapter shows,
 * so positions match.
 */
package com.cyrevio.sancan.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.activity.FoodVideoDetailActivity;
import com.cyrevio.sancan.adapter.FoodVideoAdapter;
import com.cyrevio.sancan.base.BaseFragment;
import com.cyrevio.sancan.bean.FoodVideoListBean;
import com.cyrevio.sancan.utils.LocalJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class Fragment3 extends BaseFragment {

    private ListView mListView;
    /**
     * Created empty so initData can append the reversed entries; the click handler and the adapter
     * both read this list.
     */
    private List<FoodVideoListBean.ListBean> mList = new ArrayList<>();

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected int getLayoutId() {
        // Shares its layout with Fragment4, so that layout has to provide tv_title_left,
        // tv_title_desc and list_view for both.
        return R.layout.fragment_second;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mListView = (ListView) findView(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                FoodVideoListBean.ListBean listBean = mList.get(position);
                Intent intent = new Intent(mActivity, FoodVideoDetailActivity.class);
                // The entry's id is sent under the key "ID"; the detail activity has to read the
                // same key.
                intent.putExtra("ID", listBean.id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "视频.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        FoodVideoListBean bean = LocalJsonUtils.JsonToObject(json, FoodVideoListBean.class);
        List<FoodVideoListBean.ListBean> list = bean.list;
        // Copies from the last index down to 0, so a parsed list [a, b, c] is shown as c, b, a,
        // and tapping position 0 opens c.
        for (int i = list.size() - 1; i >= 0; i--) {
            mList.add(list.get(i));
        }

        FoodVideoAdapter adapter = new FoodVideoAdapter(mActivity, mList);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("视频教学");
    }
}
