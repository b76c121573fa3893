/*
 * Checks HomeActivity under Robolectric: the five radio tabs and the pager pages they select, the
 * timed double back press, fragment restoration after recreation, and what each page lists and
 * starts when tapped. Each test gets a fresh activity from launch(). Page views are read from the
 * pager's adapter, and started intents are taken one at a time from the application's shadow, in
 * start order.
 */
package com.cyrevio.sancan;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.cyrevio.sancan.activity.AlbumListActivity;
import com.cyrevio.sancan.activity.FoodListActivity;
import com.cyrevio.sancan.activity.FoodListActivity2;
import com.cyrevio.sancan.activity.FoodVideoDetailActivity;
import com.cyrevio.sancan.activity.HomeActivity;
import com.cyrevio.sancan.activity.WebActivity;
import com.cyrevio.sancan.bean.Cplb;
import com.cyrevio.sancan.config.CaiPuData;
import com.cyrevio.sancan.fragment.Fragment2;
import com.cyrevio.sancan.fragment.Fragment3;
import com.cyrevio.sancan.fragment.Fragment4;
import com.cyrevio.sancan.fragment.HomeFragment;
import com.cyrevio.sancan.fragment.WebFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.cyrevio.sancan.TestSupport.assertOpens;
import static com.cyrevio.sancan.TestSupport.column;
import static com.cyrevio.sancan.TestSupport.nextStarted;
import static com.cyrevio.sancan.TestSupport.page;
import static com.cyrevio.sancan.TestSupport.tapRow;
import static com.cyrevio.sancan.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * PAGES[i] is the fragment class expected at pager position i; both the tab test and the
     * recreate test index it by position.
     */
    private static final Class<?>[] PAGES = {HomeFragment.class, Fragment2.class, Fragment3.class, Fragment4.class, WebFragment.class};

    /**
     * Kept so the recreate test can rebuild the activity through the same controller.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void launch() {
        // setup() drives the activity through create, start, resume and visible, so the pager's
        // fragments have views before any test reads them.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void eachOfTheFiveTabsShowsItsPage() {
        RadioGroup tabs = activity.findViewById(R.id.radio_group);
        assertEquals(5, tabs.getChildCount());
        // Walks from the last tab down, so each click moves the pager to a position different from
        // the one before, ending on the first tab.
        for (int i = 4; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            assertEquals(i, activity.vp.getCurrentItem());
            assertEquals(PAGES[i], ((FragmentPagerAdapter) activity.vp.getAdapter()).getItem(i).getClass());
        }
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() throws InterruptedException {
        // The first press only shows the leave toast; the activity keeps running.
        activity.onBackPressed();
        assertEquals("再按一次离开", ShadowToast.getTextOfLatestToast());
        // HomeActivity reads the real clock.
        Thread.sleep(2100);
        // After 2.1 s this counts as a first press again: the toast shows a second time and the
        // activity stays.
        activity.onBackPressed();
        assertFalse("a press after 2 s only shows the toast again", activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        // This press follows the previous one well within two seconds, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedStateRestoresTheFiveFragments() {
        // recreate() saves state, destroys and rebuilds the activity; the new instance is read
        // through controller.get() because the activity field still holds the old one.
        controller.recreate();
        PagerAdapter adapter = controller.get().vp.getAdapter();
        assertEquals(5, adapter.getCount());
        for (int i = 0; i < 5; i++) {
            Fragment fragment = ((FragmentPagerAdapter) adapter).getItem(i);
            assertEquals(PAGES[i], fragment.getClass());
            // isAdded shows each restored fragment is attached to the new activity, not merely
            // constructed.
            assertTrue(fragment.isAdded());
        }
    }

    @Test
    public void homeTabTilesOpenTheirTypeAndGridOpensItsCategory() {
        View home = page(activity, 0);
        assertEquals("三餐", text(home, R.id.tv_title_desc));
        int[] tiles = {R.id.ll_home_1, R.id.ll_home_2, R.id.ll_home_3, R.id.ll_home_4,
                R.id.ll_home_5, R.id.ll_home_6, R.id.ll_home_7, R.id.ll_home_8};
        // Tile i, counted from 0, must start FoodListActivity with the int extra type set to i +
        // 1, so ll_home_1 gives 1 and ll_home_8 gives 8.
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // nextStarted removes the intent it returns, so each tap's intent is read exactly
            // once.
            Intent intent = nextStarted();
            assertEquals(FoodListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra("type", 0));
        }
        TabLayout tabs = home.findViewById(R.id.tab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("时节蔬", tabs.getTabAt(3).getText());
        AdapterView<?> grid = home.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("下饭菜", "快手菜", "凉菜"), column(grid, R.id.tv_name));
        // In the IDs asserted here, category tab n and row m (both from one) give n * 1000 + m:
        // tab 1, row 2 gives 1002, and tab 3, row 3 gives 3003.
        Intent intent = tapRow(grid, 1);
        assertOpens(intent, FoodListActivity2.class, "1002");
    }

    @Test
    public void categoryTabReplacesTheGridRows() {
        View home = page(activity, 0);
        TabLayout tabs = home.findViewById(R.id.tab);
        AdapterView<?> grid = home.findViewById(R.id.list_view);
        // The same grid is read again after selecting a tab, so the assertion sees the rows that
        // replaced the first tab's.
        tabs.getTabAt(1).select();
        assertEquals(Arrays.asList("健脾养胃", "清热去火", "润肺止咳"), column(grid, R.id.tv_name));
        tabs.getTabAt(2).select();
        assertEquals(Arrays.asList("早餐", "宴客菜", "便当"), column(grid, R.id.tv_name));
        assertEquals("3003", tapRow(grid, 2).getStringExtra("ID"));
    }

    @Test
    public void hotTabShowsTheSiteRecipesLastFirstAndOpensTheirPage() {
        View hot = page(activity, 1);
        assertEquals("热门", text(hot, R.id.tv_title_desc));
        // The expected entries are parsed from the embedded CaiPuData.cplb JSON, not written out
        // in the test.
        List<Cplb.ResultBean> result = new Gson().fromJson(CaiPuData.cplb, Cplb.class).getResult();
        // The grid's first child must show the JSON's last entry, because the list is shown last
        // first.
        Cplb.ResultBean last = result.get(result.size() - 1);
        RecyclerView grid = hot.findViewById(R.id.rmcp);
        assertEquals(result.size(), grid.getAdapter().getItemCount());
        View first = grid.getChildAt(0);
        assertEquals(last.getTitle(), text(first, R.id.name_item));
        first.performClick();
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The page URL is the site root, then the entry's id, then .html.
        assertEquals("http://caipu.hh85.com/" + last.getId() + ".html", intent.getStringExtra("url"));
        assertEquals("菜谱详情", intent.getStringExtra("subTitle"));
    }

    @Test
    public void videoTabListsTheVideosLastFirst() {
        View videos = page(activity, 2);
        assertEquals("视频教学", text(videos, R.id.tv_title_desc));
        AdapterView<?> list = videos.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("健脾养胃小米饼", "酸菜鱼", "酸汤肥牛（番茄浓汤版）"), column(list, R.id.tv_name));
        Intent intent = tapRow(list, 1);
        assertOpens(intent, FoodVideoDetailActivity.class, "255311332");
    }

    @Test
    public void recommendTabListsTheAlbumsLastFirst() {
        View albums = page(activity, 3);
        assertEquals("推荐", text(albums, R.id.tv_title_desc));
        AdapterView<?> list = albums.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("宝宝爱吃", "暖胃汤羹", "下饭家常菜"), column(list, R.id.tv_name));
        // The count label wraps the dish count in hash marks.
        assertEquals("# 共计3道菜 #", column(list, R.id.tv_num).get(2));
        Intent intent = tapRow(list, 0);
        assertOpens(intent, AlbumListActivity.class, "253153303");
    }

    @Test
    public void fifthTabShowsTheRecipeSite() {
        WebView web = page(activity, 4).findViewById(R.id.web_view);
        // Robolectric does not render pages, so the shadow's last loaded URL shows what the fifth
        // page's WebView requested.
        assertEquals("http://caipu.hh85.com/", shadowOf(web).getLastLoadedUrl());
    }
}
