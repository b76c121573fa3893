/*
 * Hosts two fragment pages behind tabs. initData builds a fragment list and a matching title list,
 * wraps them in FragmentVpAdapter, and links the TabLayout to the ViewPager. initView must run
 * first, because initData uses the pager and tab views it looks up. The left header text finishes
 * the activity.
 */
package com.cyrevio.sancan.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.adapter.FragmentVpAdapter;
import com.cyrevio.sancan.base.BaseActivity;
import com.cyrevio.sancan.fragment.BigFragment;
import com.cyrevio.sancan.fragment.NumFragment;

import java.util.ArrayList;
import java.util.List;

public class GuanYaActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TabLayout mTab;
    private ViewPager mViewPager;
    private FragmentVpAdapter mAdapter;
    /**
     * Kept parallel to tabList: the fragment at index i is labelled by the title at index i, so
     * both lists must be filled in the same order and with equal counts.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> tabList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanya);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTab = (TabLayout) findViewById(R.id.tab);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        NumFragment fragment = new NumFragment();
        BigFragment fragment2 = new BigFragment();
        mFragmentList.add(fragment);
        mFragmentList.add(fragment2);
        tabList.add("冠亚和");
        tabList.add("冠亚和两面");
        mAdapter = new FragmentVpAdapter(getSupportFragmentManager(), mFragmentList, tabList);
        mViewPager.setAdapter(mAdapter);
        // Called after setAdapter, so the tabs are built from the adapter's pages; the tab count
        // follows the adapter.
        mTab.setupWithViewPager(mViewPager);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("冠亚和");
    }
}
