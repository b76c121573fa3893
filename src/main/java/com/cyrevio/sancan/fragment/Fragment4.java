/*
 * Lists entries parsed from the bundled 做饭首页.json asset in reverse order under the title 推荐, and
 * opens AlbumListActivity for the tapped entry. initView finds the views and installs the click
 * listener, initData builds the reversed mList and attaches HomeFoodListAdapter, and setViewData
 * fills the title bar. The adapter and the click handler read the same mList, so a tapped position
 * maps straight to an entry.
 */
package com.cyrevio.sancan.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.activity.AlbumListActivity;
import com.cyrevio.sancan.adapter.HomeFoodListAdapter;
import com.cyrevio.sancan.base.BaseFragment;
import com.cyrevio.sancan.bean.HomeFoodListBean;
import com.cyrevio.sancan.utils.LocalJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class Fragment4 extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;

    /**
     * Created empty so initData can append to it; it holds the reversed entries in the order the
     * list shows them.
     */
    private List<HomeFoodListBean.ListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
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
                HomeFoodListBean.ListBean listBean = mList.get(position);
                Intent intent = new Intent(mActivity, AlbumListActivity.class);
                // The tapped entry's id is sent under the key "ID", which AlbumListActivity has to
                // read with the same key.
                intent.putExtra("ID", listBean.id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "做饭首页.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        HomeFoodListBean bean = LocalJsonUtils.JsonToObject(json, HomeFoodListBean.class);
        List<HomeFoodListBean.ListBean> list = bean.list;
        // Iterates backwards, so a parsed list [a, b, c] becomes [c, b, a] and the last entry in
        // the asset appears first.
        for (int i = list.size() - 1; i >= 0; i--) {
            mList.add(list.get(i));
        }

        HomeFoodListAdapter adapter = new HomeFoodListAdapter(mActivity, mList);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // INVISIBLE keeps the left title view's space, so the title text stays where the layout
        // puts it.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("推荐");
    }
}
