/*
 * Main screen with five fragment pages switched by a bottom RadioGroup. initView looks up the
 * pager and radio buttons and gives each button a 75x75 top icon. initData maps each button id to
 * a pager index. initFragmentAndViewPage either creates the five fragments or fetches them back
 * from the FragmentManager, fills fragmentList in index order and installs MyViewPagerAdapter.
 * onSaveInstanceState stores the same five fragments under their class names, which are the keys
 * the restore branch reads. Back must be pressed twice within two seconds to leave.
 */
package com.cyrevio.sancan.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.base.BaseActivity;
import com.cyrevio.sancan.fragment.Fragment2;
import com.cyrevio.sancan.fragment.Fragment3;
import com.cyrevio.sancan.fragment.Fragment4;
import com.cyrevio.sancan.fragment.HomeFragment;
import com.cyrevio.sancan.fragment.WebFragment;
import com.cyrevio.sancan.utils.ToastUtils;
import com.cyrevio.sancan.view.CustomViewPager;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity {

    /**
     * Page list shared with MyViewPagerAdapter; its order (home, second, third, fourth, web) must
     * match the indexes 0 to 4 used in the radio listener.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
    private RadioGroup mRadioGroup;
    private RadioButton mRb_home,mRb_job, mRb_message, mRb_fourth, mRb_personal;
    public CustomViewPager vp;
    private HomeFragment mHomeFragment;
    private Fragment2 mSecondFragment;
    private Fragment3 mThirdFragment;
    private Fragment4 mFourthFragment;
    private WebFragment mWebFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means there has
     * been none yet.
     */
    long defTime = 0;
    private NavigationTabBar mNavigationTabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initView();
        initData();
        initFragmentAndViewPage(savedInstanceState, fragmentList);
        setViewData();
    }

    @Override
    protected void initView() {
        vp = (CustomViewPager) findViewById(R.id.vp);
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        mRb_home = (RadioButton) findViewById(R.id.rb_home);
        Drawable homeDrawable = getResources().getDrawable(R.drawable.selector_button_home);
        // setCompoundDrawables draws each drawable at its own bounds, so every icon gets explicit
        // 75x75 pixel bounds before it is attached above the button text.
        homeDrawable.setBounds(0, 0, 75, 75);
        mRb_home.setCompoundDrawables(null, homeDrawable, null, null);
        mRb_job = (RadioButton) findViewById(R.id.rb_part_time_job);
        Drawable partDrawable = getResources().getDrawable(R.drawable.selector_button_parttime_job);
        partDrawable.setBounds(0, 0, 75, 75);
        mRb_job.setCompoundDrawables(null, partDrawable, null, null);
        mRb_message = (RadioButton) findViewById(R.id.rb_message);
        Drawable messageDrawable = getResources().getDrawable(R.drawable.selector_button_message);
        messageDrawable.setBounds(0, 0, 75, 75);
        mRb_message.setCompoundDrawables(null, messageDrawable, null, null);
        mRb_fourth = (RadioButton) findViewById(R.id.rb_fourth);
        Drawable fourthDrawable = getResources().getDrawable(R.drawable.selector_button_fourth);
        fourthDrawable.setBounds(0, 0, 75, 75);
        mRb_fourth.setCompoundDrawables(null, fourthDrawable, null, null);
        mRb_personal = (RadioButton) findViewById(R.id.rb_personal);
        Drawable personalDrawable = getResources().getDrawable(R.drawable.selector_button_personal);
        personalDrawable.setBounds(0, 0, 75, 75);
        mRb_personal.setCompoundDrawables(null, personalDrawable, null, null);
    }

    @Override
    protected void initData() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedid) {
                // Each button id selects a fixed page index; an id not listed falls through the
                // switch and leaves the page unchanged.
                switch (checkedid) {
                    case R.id.rb_home://主页
                        vp.setCurrentItem(0);
                        break;
                    case R.id.rb_part_time_job://兼职
                        vp.setCurrentItem(1);
                        break;
                    case R.id.rb_message://消息
                        vp.setCurrentItem(2);
                        break;
                    case R.id.rb_fourth:
                        vp.setCurrentItem(3);
                        break;
                    case R.id.rb_personal://个人
                        vp.setCurrentItem(4);
                        break;
                }
            }
        });
    }

    @Override
    protected void setViewData() {

    }

    private void initFragmentAndViewPage(Bundle savedInstanceState, ArrayList<Fragment> fragmentList) {
        //创建或恢复Fragment
        if (savedInstanceState == null) {
            mHomeFragment = (HomeFragment) HomeFragment.instantiate(getApplicationContext(), HomeFragment.class.getName());
            mSecondFragment = (Fragment2) Fragment2.instantiate(getApplicationContext(), Fragment2.class.getName());
            mThirdFragment = (Fragment3) Fragment3.instantiate(getApplicationContext(), Fragment3.class.getName());
            mFourthFragment = (Fragment4) Fragment4.instantiate(getApplicationContext(), Fragment4.class.getName());
            mWebFragment = (WebFragment) WebFragment.instantiate(getApplicationContext(), WebFragment.class.getName());
        }else {
            mHomeFragment = (HomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, HomeFragment.class.getName());
            mSecondFragment = (Fragment2) getSupportFragmentManager().getFragment(savedInstanceState, Fragment2.class.getName());
            mThirdFragment = (Fragment3) getSupportFragmentManager().getFragment(savedInstanceState, Fragment3.class.getName());
            mFourthFragment = (Fragment4) getSupportFragmentManager().getFragment(savedInstanceState, Fragment4.class.getName());
            mWebFragment = (WebFragment) getSupportFragmentManager().getFragment(savedInstanceState, WebFragment.class.getName());
        }
        //添加至集合
        fragmentList.add(mHomeFragment);
        fragmentList.add(mSecondFragment);
        fragmentList.add(mThirdFragment);
        fragmentList.add(mFourthFragment);
        fragmentList.add(mWebFragment);
        //设置ViewPager
        vp.setPagingEnabled(false);
        vp.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // A limit of 5 with five pages keeps every page in memory, so switching tabs does not
        // rebuild fragment views.
        vp.setOffscreenPageLimit(5);
    }

    /**
     * ViewPager适配器
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the shared list entry, so pager positions map one to one onto fragmentList
            // indexes.
            return fragmentList.get(position);
        }
        @Override
        public int getCount() {
            return fragmentList.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // No titles are supplied, since the pages are labelled by the radio buttons instead.
            return null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys are the fragment class names and must stay identical to those read in
        // initFragmentAndViewPage; any exception while storing is printed and not rethrown.
        try {
            getSupportFragmentManager().putFragment(outState, HomeFragment.class.getName(), mHomeFragment);
            getSupportFragmentManager().putFragment(outState, Fragment2.class.getName(), mSecondFragment);
            getSupportFragmentManager().putFragment(outState, Fragment3.class.getName(), mThirdFragment);
            getSupportFragmentManager().putFragment(outState, Fragment4.class.getName(), mFourthFragment);
            getSupportFragmentManager().putFragment(outState, WebFragment.class.getName(), mWebFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // A press at 10000 ms stores defTime. A second press at 11500 ms is 1500 ms later, which
        // is at most 2000, so the activity closes. A second press at 12500 ms is too late, so the
        // hint shows again and defTime becomes 12500.
        if (defTime != 0 && System.currentTimeMillis() - defTime <= 2000) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "再按一次离开", Toast.LENGTH_SHORT).show();
            defTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any toast from ToastUtils that is still showing once the activity is destroyed.
        ToastUtils.cancelMyToast();//如果有Toast,取消
    }
}
