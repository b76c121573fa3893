/*
 * Builds the home screen: eight tiles each open FoodListActivity with a type number, and a
 * four-tab bar switches the grid below between four bundled recipe JSON assets. tabList and
 * jsonList are parallel arrays, so a tab's position picks the asset at the same index. getNewData
 * refills the shared mList and attaches a new adapter, and a tap on the grid opens
 * FoodListActivity2 with the entry's id read from mList. initData loads the first asset so the
 * grid has content before any tab event.
 */
package com.cyrevio.sancan.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.activity.FoodListActivity;
import com.cyrevio.sancan.activity.FoodListActivity2;
import com.cyrevio.sancan.adapter.FragFoodAdapter;
import com.cyrevio.sancan.base.BaseFragment;
import com.cyrevio.sancan.bean.FragFoodListBean;
import com.cyrevio.sancan.utils.LocalJsonUtils;
import com.cyrevio.sancan.utils.StatusBarUtil;
import com.cyrevio.sancan.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    private MyGridView mListView;
    private List<FragFoodListBean.ListBean> mList = new ArrayList<>();

    private RelativeLayout mLl_home_1;
    private RelativeLayout mLl_home_2;
    private RelativeLayout mLl_home_3;
    private RelativeLayout mLl_home_4;
    private RelativeLayout mLl_home_5;
    private RelativeLayout mLl_home_6;
    private RelativeLayout mLl_home_7;
    private RelativeLayout mLl_home_8;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    TabLayout mTabLayout;

    /**
     * Tab positions follow this order, and each position indexes jsonList; for example, selecting
     * the second tab (position 1) loads 养生菜谱.json.
     */
    private String[] tabList = {"平常菜", "养生食", "特色吃", "时节蔬"};
    /**
     * Needs at least as many entries as tabList, because onTabSelected indexes this array with the
     * tab position.
     */
    private String[] jsonList = {"家常菜谱.json", "养生菜谱.json", "场景菜谱.json", "食材菜谱.json"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        mListView = (MyGridView) findView(R.id.list_view);
        mTabLayout = (TabLayout) findView(R.id.tab);
        mListView.setFocusable(false);

        mLl_home_1 = (RelativeLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (RelativeLayout) findView(R.id.ll_home_2);
        mLl_home_3 = (RelativeLayout) findView(R.id.ll_home_3);
        mLl_home_4 = (RelativeLayout) findView(R.id.ll_home_4);
        mLl_home_5 = (RelativeLayout) findView(R.id.ll_home_5);
        mLl_home_6 = (RelativeLayout) findView(R.id.ll_home_6);
        mLl_home_7 = (RelativeLayout) findView(R.id.ll_home_7);
        mLl_home_8 = (RelativeLayout) findView(R.id.ll_home_8);

        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        // The fragment itself is the listener for all eight tiles; onClick below tells them apart
        // by view id.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
        mLl_home_7.setOnClickListener(this);
        mLl_home_8.setOnClickListener(this);

        // Tabs are added before the listener is set, so adding them fires no onTabSelected and the
        // first grid comes from initData instead.
        for (int i = 0; i < tabList.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabList[i]));
        }

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // Only a change of tab reloads the grid; onTabReselected is empty, so tapping the
                // current tab keeps the list as it is.
                getNewData(jsonList[position]);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // mList is refilled on every tab change, so the position always refers to the
                // asset currently shown.
                FragFoodListBean.ListBean listBean = mList.get(position);
                Intent intent = new Intent(mActivity, FoodListActivity2.class);
                intent.putExtra("ID", listBean.id);
                startActivity(intent);
            }
        });
    }

    /**
     * Passes the host activity and null to StatusBarUtil to set up the status bar for this
     * fragment.
     */
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
    }

    @Override
    protected void initData() {
        // Loads the asset for tab 0, matching the first tab added in initView.
        getNewData(jsonList[0]);
    }

    /**
     * Parses the named asset and replaces the contents of mList in place, so the click listener
     * keeps reading the same list object; a new FragFoodAdapter is then set instead of notifying
     * the old one.
     */
    private void getNewData(String myjson) {

        String json = LocalJsonUtils.getJson(mActivity, myjson);
        FragFoodListBean bean = LocalJsonUtils.JsonToObject(json, FragFoodListBean.class);
        List<FragFoodListBean.ListBean> list = bean.list;
        // Clearing first keeps entries from the previously selected tab out of the grid; for
        // example, switching from tab 0 to tab 1 leaves only the entries of 养生菜谱.json.
        mList.clear();
        mList.addAll(list);

        FragFoodAdapter adapter = new FragFoodAdapter(mActivity, mList);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        // Uses the app name string resource instead of a literal title.
        mTvTitleDesc.setText(R.string.app_name);
    }

    @Override
    public void onClick(View view) {
        // Tiles ll_home_1 to ll_home_8 map in order to types 1 to 8; for example, tapping
        // ll_home_3 starts FoodListActivity with type=3. Any other id goes to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_home_1:
                Intent intent = new Intent(mActivity, FoodListActivity.class);
                // Sent as an int extra under the key "type", so the receiver has to read it as an
                // int with that key.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_home_2:
                Intent intent2 = new Intent(mActivity, FoodListActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
            case R.id.ll_home_3:
                Intent intent3 = new Intent(mActivity, FoodListActivity.class);
                intent3.putExtra("type", 3);
                startActivity(intent3);
                break;
            case R.id.ll_home_4:
                Intent intent4 = new Intent(mActivity, FoodListActivity.class);
                intent4.putExtra("type", 4);
                startActivity(intent4);
                break;
            case R.id.ll_home_5:
                Intent intent5 = new Intent(mActivity, FoodListActivity.class);
                intent5.putExtra("type", 5);
                startActivity(intent5);
                break;
            case R.id.ll_home_6:
                Intent intent6 = new Intent(mActivity, FoodListActivity.class);
                intent6.putExtra("type", 6);
                startActivity(intent6);
                break;
            case R.id.ll_home_7:
                Intent intent7 = new Intent(mActivity, FoodListActivity.class);
                intent7.putExtra("type", 7);
                startActivity(intent7);
                break;
            case R.id.ll_home_8:
                Intent intent8 = new Intent(mActivity, FoodListActivity.class);
                intent8.putExtra("type", 8);
                startActivity(intent8);
                break;
            default:
                break;
        }
    }
}
