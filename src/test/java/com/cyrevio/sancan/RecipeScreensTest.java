/*
 * Opens the screens that HomeActivity's pages start and checks what they show once RecipeServer
 * answers their requests. The server starts once per class and receives requests through the HTTP
 * proxy properties. Each test builds a fresh HomeActivity, taps a page to get an intent, opens
 * that intent as a new activity and polls the main looper with idleUntil until the asynchronous
 * answer has been applied.
 */
package com.cyrevio.sancan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.cyrevio.sancan.activity.FoodListActivity;
import com.cyrevio.sancan.activity.FoodListActivity2;
import com.cyrevio.sancan.activity.FoodVideoDetailActivity;
import com.cyrevio.sancan.activity.HomeActivity;
import com.cyrevio.sancan.fragment.FourthFragment;
import com.cyrevio.sancan.fragment.PersonalFragment;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import cn.jzvd.JZVideoPlayer;
import okhttp3.OkHttpClient;
import recipeapi.RecipeServer;

import static com.cyrevio.sancan.TestSupport.assertOpens;
import static com.cyrevio.sancan.TestSupport.column;
import static com.cyrevio.sancan.TestSupport.idleUntil;
import static com.cyrevio.sancan.TestSupport.nextStarted;
import static com.cyrevio.sancan.TestSupport.page;
import static com.cyrevio.sancan.TestSupport.open;
import static com.cyrevio.sancan.TestSupport.tapRow;
import static com.cyrevio.sancan.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens that a tap on HomeActivity's tabs opens, against the recipe API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeScreensTest {

    private HomeActivity home;

    /**
     * RecipeServer.start returns early once the server exists, and it sets the proxy before any
     * screen sends a request.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        RecipeServer.start();
    }

    @Before
    public void launch() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Opens the list that the intent names, checks its recipes in order and that a tap on the
     * last row opens that recipe's details; returns the list.
     */
    private AdapterView<?> checkRecipeList(Intent intent, String lastId, String... names) throws Exception {
        // open() builds the activity named by the intent's component and passes the intent along,
        // so extras such as ID reach it.
        Activity list = open(intent);
        final AdapterView<?> rows = list.findViewById(R.id.list_view);
        // The list has no adapter until the answer is applied on the main thread.
        idleUntil(() -> rows.getAdapter() != null);
        assertEquals(Arrays.asList(names), column(rows, R.id.tv_name));
        // Taps the last row: with two names that is row 1.
        assertOpens(tapRow(rows, names.length - 1), FoodVideoDetailActivity.class, lastId);
        return rows;
    }

    @Test
    public void videoRowOpensTheRecipeDetails() throws Exception {
        // Row 0 of the video page is the first video listed.
        Intent intent = tapRow((AdapterView<?>) page(home, 2).findViewById(R.id.list_view), 0);
        Activity detail = open(intent);
        final View screen = detail.getWindow().getDecorView();
        assertEquals("菜谱详情", text(screen, R.id.tv_title_desc));
        // The title is present before the wait, but the name appears only once the answer arrives,
        // so it is polled.
        idleUntil(() -> text(screen, R.id.tv_name).length() > 0);
        assertEquals("健脾养胃小米饼", text(screen, R.id.tv_name));
        assertEquals("小米做成的软饼，容易消化。", text(screen, R.id.tv_desc));
        assertEquals("https://video.example/258559483.mp4",
                ((JZVideoPlayer) detail.findViewById(R.id.videoplayer)).getCurrentUrl());
        AdapterView<?> materials = detail.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("小米", "鸡蛋"), column(materials, R.id.tv_name));
        assertEquals(Arrays.asList("50克", "1个"), column(materials, R.id.tv_dosage));
        AdapterView<?> steps = detail.findViewById(R.id.list_view2);
        assertEquals(Arrays.asList("步骤1", "步骤2"), column(steps, R.id.tv_step));
        assertEquals("加蛋拌匀，小火煎熟。", column(steps, R.id.tv_details).get(1));
        // The left title view closes the screen.
        detail.findViewById(R.id.tv_title_left).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tileOpensTheRecipesOfItsType() throws Exception {
        page(home, 0).findViewById(R.id.ll_home_1).performClick();
        // The server returns the recipes whose types contain the requested value, in file order.
        AdapterView<?> rows = checkRecipeList(nextStarted(), "256018630", "酸汤肥牛（番茄浓汤版）", "青椒土豆丝");
        // Row 0 is built directly with no convertView to read its author and counts.
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("厨友A", text(first, R.id.tv_username));
        assertEquals("61", text(first, R.id.tv_num));
        assertEquals("1509", text(first, R.id.tv_num2));
        assertEquals("番茄浓汤版的酸汤肥牛，不吃辣的小朋友也能吃。", text(first, R.id.tv_desc));
    }

    @Test
    public void categoryOpensItsRecipes() throws Exception {
        // Row 2 of the first category tab's grid.
        Intent intent = tapRow((AdapterView<?>) page(home, 0).findViewById(R.id.list_view), 2);
        checkRecipeList(intent, "257502419", "地三鲜", "宝宝辅食：蔬菜高汤");
    }

    @Test
    public void albumOpensItsRecipes() throws Exception {
        Intent intent = tapRow((AdapterView<?>) page(home, 3).findViewById(R.id.list_view), 1);
        checkRecipeList(intent, "255311332", "宝宝辅食：蔬菜高汤", "酸菜鱼");
    }

    @Test
    public void emptyAnswerShowsTheToast() throws Exception {
        // An ID of 1 and a type of 9 are answered with an empty list, which both screens report
        // with the toast.
        open(new Intent(home, FoodVideoDetailActivity.class).putExtra("ID", "1"));
        idleUntil(() -> "请求数据频率过快".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting keeps the second wait from passing on the first screen's toast.
        ShadowToast.reset();
        final Activity list = open(new Intent(home, FoodListActivity.class).putExtra("type", 9));
        idleUntil(() -> "请求数据频率过快".equals(ShadowToast.getTextOfLatestToast()));
        // The list screen must be left with an adapter that holds no rows.
        assertEquals(0, ((AdapterView<?>) list.findViewById(R.id.list_view)).getAdapter().getCount());
    }

    @Test
    public void failedRequestClosesTheLoadingDialog() throws Exception {
        // Saved so the finally block can put the proxy port back.
        String port = System.getProperty("http.proxyPort");
        // Port 0 gets a free loopback port; closing the socket at the end of the try leaves
        // nothing listening there, so requests through that proxy fail.
        try (ServerSocket closed = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        // Idle connections to the recipe API would still be reused.
        Field client = OkGo.class.getDeclaredField("CLIENT");
        // CLIENT is private in OkGo, so reflection reaches the shared OkHttpClient whose pool is
        // cleared.
        client.setAccessible(true);
        ((OkHttpClient) client.get(null)).connectionPool().evictAll();
        try {
            for (Intent intent : new Intent[]{new Intent(home, FoodVideoDetailActivity.class).putExtra("ID", "258559483"),
                    new Intent(home, FoodListActivity.class).putExtra("type", 1)}) {
                open(intent);
                // Read right after open, the latest dialog is the loading dialog this screen
                // shows; the failed request must dismiss it.
                final Dialog loading = ShadowDialog.getLatestDialog();
                idleUntil(() -> !loading.isShowing());
            }
        } finally {
            // Restores the saved port so later tests in the same JVM route to the server again.
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void hotEntryOpensItsWebPage() throws Exception {
        RecyclerView grid = page(home, 1).findViewById(R.id.rmcp);
        grid.getChildAt(0).performClick();
        Intent intent = nextStarted();
        Activity web = open(intent);
        assertEquals("菜谱详情", text(web.getWindow().getDecorView(), R.id.tv_title_desc));
        // WebActivity must load the url extra it was started with.
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.findViewById(R.id.tv_title_left).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void hostedCategoryListsOpenTheirRecipes() {
        // These fragments are not among HomeActivity's pages, so each is attached to a plain
        // AppCompatActivity.
        Fragment[] fragments = {new FourthFragment(), new PersonalFragment()};
        // Per fragment: expected title, first row's name, and the ID its tap sends.
        String[][] expected = {{"特色吃", "早餐", "3001"}, {"时节蔬", "土豆", "4001"}};
        for (int i = 0; i < fragments.length; i++) {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // commitNow attaches the fragment synchronously, so its view exists on the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragments[i]).commitNow();
            View view = fragments[i].getView();
            assertEquals(expected[i][0], text(view, R.id.tv_title_desc));
            AdapterView<?> list = view.findViewById(R.id.list_view);
            assertEquals(3, list.getAdapter().getCount());
            assertEquals(expected[i][1], column(list, R.id.tv_name).get(0));
            assertOpens(tapRow(list, 0), FoodListActivity2.class, expected[i][2]);
        }
    }
}
