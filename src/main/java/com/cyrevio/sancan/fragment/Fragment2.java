/*
 * Shows a two-column grid of entries parsed with Gson from the embedded CaiPuData.cplb JSON
 * string, under the title 热门. initData parses the string, copies the result into mList in reverse
 * order and hands mList to CplbAdapter. setViewData hides the left title view and sets the title
 * text.
 */
package com.cyrevio.sancan.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyrevio.sancan.R;
import com.cyrevio.sancan.adapter.CplbAdapter;
import com.cyrevio.sancan.base.BaseFragment;
import com.cyrevio.sancan.bean.Cplb;
import com.cyrevio.sancan.config.CaiPuData;

import java.util.ArrayList;
import java.util.List;

public class Fragment2 extends BaseFragment {

    private RecyclerView rmcp;
    /**
     * Created empty so initData can append to it; it holds the reversed copy that the adapter
     * shows.
     */
    private List<Cplb.ResultBean> mList = new ArrayList<>();
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_2;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        rmcp = (RecyclerView) findView(R.id.rmcp);

    }

    @Override
    protected void initData() {

        Cplb cplb = new Gson().fromJson(CaiPuData.cplb, Cplb.class);

        // A span count of 2 puts two items on each row; the layout manager is set before the
        // adapter so the grid can lay out when the adapter is attached.
        rmcp.setLayoutManager(new GridLayoutManager(getContext(), 2));
        List<Cplb.ResultBean> result = cplb.getResult();
        // Walks from the last index down to 0, so a result of [a, b, c] becomes [c, b, a] in mList
        // and c is shown first.
        for (int i = result.size() - 1; i >= 0; i--) {
            mList.add(result.get(i));
        }
        rmcp.setAdapter(new CplbAdapter(getContext(), mList));
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("热门");
    }
}
