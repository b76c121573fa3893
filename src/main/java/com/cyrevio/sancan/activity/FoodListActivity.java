/*
 * Shows a list of recipes fetched from the recipe API. onCreate sets the layout, then initView
 * wires the back text and the row tap, initData starts the request through getInfo, and
 * setViewData sets the title. getInfo posts a fixed set of form fields plus one key and value
 * chosen by the class, then parses the answer into FoodListBean. The parsed list is stored in
 * mList and handed to a new FoodListAdapter, so a row's position indexes mList directly. mDialog
 * comes from BaseActivity and is shown for each request; both the success and the error callback
 * cancel it.
 */
package com.cyrevio.sancan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyrevio.sancan.R;
import com.cyrevio.sancan.adapter.FoodListAdapter;
import com.cyrevio.sancan.base.BaseActivity;
import com.cyrevio.sancan.bean.FoodListBean;
import com.cyrevio.sancan.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Lists the recipes of one home tile, fetched by the int "type" extra. A tap opens
 * FoodVideoDetailActivity with that recipe's id under the extra "ID".
 */
public class FoodListActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    /**
     * Replaced on every successful answer; the row tap reads it by position, so it must stay the
     * list the adapter was given.
     */
    private List<FoodListBean.ListBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: BaseActivity creates mDialog here, and getInfo, reached through
        // initData, shows it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long);
        initView();
        // Runs after initView, so mListView exists by the time the response callback sets its
        // adapter.
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(FoodListActivity.this, FoodVideoDetailActivity.class);
                intent.putExtra("ID", mList.get(position).id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The int extra is sent as text, so a missing "type" is sent as "0"; AlbumListActivity and
        // FoodListActivity2 override this to send "albumId" or "sortId" instead.
        getInfo("type", String.valueOf(getIntent().getIntExtra("type", 0)));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("菜谱列表");
    }

    /**
     * Asks the recipe API for the recipes that carry the given key, such as type 3.
     */
    protected void getInfo(String key, String value) {
        mDialog.show();
        // The request is tagged with this activity, and the subclass's key and value go between
        // the fixed fields as one more form field.
        OkGo.<String>post("http://api.ecook.cn/public/getRecipeList.shtml")
                .tag(this)
                .params("machine", "YOUR_MACHINE_ID")
                .params("appid", "YOUR_APP_ID")
                .params(key, value)
                .params("terminal", "2")
                .params("device", "MI+8")
                .params("version", "13.6.8")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is closed before the body is parsed.
                        mDialog.cancel();
                        // Only the list field of the answer is kept; the other fields of each
                        // entry reach the adapter through it.
                        mList = new Gson().fromJson(response.body(), FoodListBean.class).list;
                        mListView.setAdapter(new FoodListAdapter(FoodListActivity.this, mList));
                        // An empty answer still replaces the adapter, so old rows disappear, and a
                        // toast says the requests came too often.
                        if (mList.isEmpty()) {
                            ToastUtils.showMyToast(FoodListActivity.this, "请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On error the dialog closes with no message, and the list keeps whatever
                        // it showed before.
                        mDialog.cancel();
                    }
                });
    }
}
