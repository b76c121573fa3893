/*
 * Checks the lottery screens and the two row adapters behind them. FreeActivity and GuanYaActivity
 * are started whole, and their lists are compared period by period with PERIODS. HomeInfoAdapter
 * and ItemListAdapter are called directly through getView with beans built by draw() and road(),
 * so those tests need only the application context.
 */
package com.cyrevio.sancan;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrevio.sancan.activity.FreeActivity;
import com.cyrevio.sancan.activity.GuanYaActivity;
import com.cyrevio.sancan.adapter.HomeInfoAdapter;
import com.cyrevio.sancan.adapter.ItemListAdapter;
import com.cyrevio.sancan.bean.HomeInfoBean;
import com.cyrevio.sancan.bean.LuZhuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.cyrevio.sancan.TestSupport.column;
import static com.cyrevio.sancan.TestSupport.text;
import static org.junit.Assert.assertEquals;

/**
 * The draw screens over num.json and the draw and road rows.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryScreensTest {

    /**
     * The four periods both draw screens list, in list order.
     */
    private static final List<String> PERIODS = Arrays.asList("20261216001", "20261216002", "20261216003", "20261216004");

    /**
     * Application context used to build the adapters and resolve colours without an activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dragonTigerComparesFirstAndLastNumbers() {
        View screen = Robolectric.buildActivity(FreeActivity.class).setup().get().getWindow().getDecorView();
        assertEquals("冠亚和龙虎", text(screen, R.id.tv_title_desc));
        AdapterView<?> list = screen.findViewById(R.id.list_view);
        assertEquals(PERIODS, column(list, R.id.tv_period));
        assertEquals(Arrays.asList("虎", "虎", "龙", "龙"), column(list, R.id.tv_sum));
    }

    @Test
    public void guanYaTabsShowTheSumAndItsSides() {
        GuanYaActivity activity = Robolectric.buildActivity(GuanYaActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals("冠亚和", tabs.getTabAt(0).getText());
        assertEquals("冠亚和两面", tabs.getTabAt(1).getText());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        AdapterView<?> sums = pages.getItem(0).getView().findViewById(R.id.list_view);
        assertEquals(PERIODS, column(sums, R.id.tv_period));
        // Sums for the same four periods, in the same order; the side labels below are checked
        // against them.
        assertEquals(Arrays.asList("10", "11", "12", "17"), column(sums, R.id.tv_sum));
        // 11 is the largest 小 and 12 the smallest 大.
        AdapterView<?> sides = pages.getItem(1).getView().findViewById(R.id.list_view);
        assertEquals(Arrays.asList("小", "小", "大", "大"), column(sides, R.id.tv_sum));
        assertEquals(Arrays.asList("双", "单", "双", "单"), column(sides, R.id.tv_single));
    }

    /**
     * Builds one draw with a fixed period and ten groups of three entries each; group 0 starts
     * with a comma-separated entry, every other group with a single value.
     */
    private static HomeInfoBean.ItemsBean draw(String result) {
        HomeInfoBean.ItemsBean item = new HomeInfoBean.ItemsBean();
        item.period = "20261216005";
        item.result = result;
        item.data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            HomeInfoBean.ItemsBean.DataBeanX group = new HomeInfoBean.ItemsBean.DataBeanX();
            group.data = new ArrayList<>();
            for (String entry : new String[]{i == 0 ? "2,8,5" : "1", "2", "3"}) {
                HomeInfoBean.ItemsBean.DataBeanX.DataBean bean = new HomeInfoBean.ItemsBean.DataBeanX.DataBean();
                bean.result = entry;
                group.data.add(bean);
            }
            item.data.add(group);
        }
        return item;
    }

    @Test
    public void drawRowsShowTheNumbersOrWaitForTheDraw() {
        // Row 0 carries ten comma-separated numbers; row 1 carries a text in place of numbers, the
        // not-yet-drawn case.
        HomeInfoAdapter adapter = new HomeInfoAdapter(context, Arrays.asList(draw("3,7,1,9,10,2,8,4,6,5"), draw("等待开奖")));
        View drawn = adapter.getView(0, null, null);
        assertEquals("期次：20261216005", text(drawn, R.id.tv_num));
        // tv_11 shows the result's first number (3) and tv_1010 its tenth (5).
        assertEquals("3", text(drawn, R.id.tv_11));
        assertEquals("5", text(drawn, R.id.tv_1010));
        assertEquals("10", text(drawn, R.id.tv_11_11));
        assertEquals(3, ((LinearLayout) drawn.findViewById(R.id.tv_1)).getChildCount());
        assertEquals(3, ((LinearLayout) drawn.findViewById(R.id.tv_1_1)).getChildCount());
        // The waiting draw reuses the drawn row, as a list recycles it.
        View waiting = adapter.getView(1, drawn, null);
        // Passing the drawn row as convertView checks that getView clears the number texts instead
        // of keeping the previous draw's values.
        assertEquals("", text(waiting, R.id.tv_11));
        assertEquals("", text(waiting, R.id.tv_11_11));
        assertEquals(3, ((LinearLayout) waiting.findViewById(R.id.tv_1)).getChildCount());
        assertEquals(1, ((LinearLayout) waiting.findViewById(R.id.tv_2)).getChildCount());
    }

    /**
     * ItemListAdapter reads only the count and side type of a road bean, so the other fields stay
     * unset.
     */
    private static LuZhuBean.ItemsBean.ListBean road(int periodNum, int sideType) {
        LuZhuBean.ItemsBean.ListBean bean = new LuZhuBean.ItemsBean.ListBean();
        bean.periodNum = periodNum;
        bean.sideType = sideType;
        return bean;
    }

    @Test
    public void roadRowsLabelAndColourEachSideType() {
        // The character at index type - 1 is the label expected for side types 1 to 8: type 1
        // gives the first character, type 8 the last.
        String labels = "大小龙虎单双前后";
        int red = context.getResources().getColor(R.color.red_2);
        int blue = context.getResources().getColor(R.color.blue2);
        List<LuZhuBean.ItemsBean.ListBean> rows = new ArrayList<>();
        // Type 2 gets periodNum 3 and every other type gets 1, so the child count shows a row
        // holds periodNum labels.
        for (int type = 1; type <= 8; type++) {
            rows.add(road(type == 2 ? 3 : 1, type));
        }
        // Two edge rows follow: unknown side type 9 with a count of 2, and type 1 with a count of
        // 0.
        Collections.addAll(rows, road(2, 9), road(0, 1));
        ItemListAdapter adapter = new ItemListAdapter(context, rows);
        for (int type = 1; type <= 8; type++) {
            LinearLayout row = adapter.getView(type - 1, null, null).findViewById(R.id.ll);
            assertEquals(type == 2 ? 3 : 1, row.getChildCount());
            // The last child is checked, so for type 2 the third of its three labels.
            TextView label = (TextView) row.getChildAt(row.getChildCount() - 1);
            assertEquals(labels.substring(type - 1, type), label.getText().toString());
            // Odd side types are expected in red and even ones in blue.
            assertEquals(type % 2 == 1 ? red : blue, label.getCurrentTextColor());
        }
        // Type 9 still yields periodNum children, but their text is empty.
        LinearLayout unknown = adapter.getView(8, null, null).findViewById(R.id.ll);
        assertEquals(2, unknown.getChildCount());
        assertEquals("", ((TextView) unknown.getChildAt(0)).getText().toString());
        // A count of 0 yields a row without children.
        assertEquals(0, ((LinearLayout) adapter.getView(9, null, null).findViewById(R.id.ll)).getChildCount());
    }
}
