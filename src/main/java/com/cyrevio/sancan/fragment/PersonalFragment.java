/*
 * Shows the recipe entries of the bundled 食材菜谱.json asset as a list titled 时节蔬, and opens
 * FoodListActivity2 for the tapped entry. HomeFragment's fourth tab loads the same asset. initView
 * finds the views and installs the click listener, initData parses the asset into mList and
 * attaches the adapter, and setViewData fills the title bar; a tapped position indexes the same
 * list the adapter shows.
 */
package com.cyrevio.sancan.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.activity.FoodListActivity2;
import com.cyrevio.sancan.adapter.FragFoodAdapter;
import com.cyrevio.sancan.base.BaseFragment;
import com.cyrevio.sancan.bean.FragFoodListBean;
import com.cyrevio.sancan.utils.LocalJsonUtils;

import java.util.List;

public class PersonalFragment extends BaseFragment {

    private ListView mListView;
    /**
     * Null until initData assigns the parsed list; the adapter gets the same object, so click
     * positions index into it directly.
     */
    private List<FragFoodListBean.ListBean> mList;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mListView = (ListView) findView(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                FragFoodListBean.ListBean listBean = mList.get(position);
                Intent intent = new Intent(mActivity, FoodListActivity2.class);
                // The entry's id is sent under the key "ID", which FoodListActivity2 has to read
                // with the same key.
                intent.putExtra("ID", listBean.id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "食材菜谱.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        FragFoodListBean bean = LocalJsonUtils.JsonToObject(json, FragFoodListBean.class);
        // Keeps the bean's list itself rather than a copy, so the adapter and the click handler
        // share one object.
        mList = bean.list;
        FragFoodAdapter adapter = new FragFoodAdapter(mActivity, mList);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // INVISIBLE hides the left title view but keeps its space in the layout.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("时节蔬");
    }
}
