/*
 * Shows one recipe with a video. onCreate reads the recipe id from the launching Intent, then runs
 * initView, initData and setViewData in that order. initData posts the id to a remote recipe
 * endpoint, and the response arrives asynchronously in a StringCallback. That callback parses the
 * body with Gson, takes the first recipe, and fills the video player, cover image, name,
 * description and the material and step lists through their adapters. The base class's mDialog is
 * shown before the request and cancelled in both callbacks; back presses go to the player first,
 * and all videos are released when the activity pauses.
 */
package com.cyrevio.sancan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyrevio.sancan.R;
import com.cyrevio.sancan.adapter.MaterialAdapter;
import com.cyrevio.sancan.adapter.StepAdapter;
import com.cyrevio.sancan.base.BaseActivity;
import com.cyrevio.sancan.bean.FoodDetailBean;
import com.cyrevio.sancan.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FoodVideoDetailActivity extends BaseActivity {

    /**
     * Recipe id taken from the "ID" Intent extra; it is null if the extra is absent, and it is
     * sent as the ids request parameter.
     */
    private String mID;
    private JZVideoPlayerStandard mJzVideoPlayerStandard;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvName;
    private TextView mTvDesc;
    private ListView mListView;
    private ListView mListView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail_video);
        mID = getIntent().getStringExtra("ID");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mJzVideoPlayerStandard = (JZVideoPlayerStandard) findViewById(R.id.videoplayer);
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
        mListView = (ListView) findViewById(R.id.list_view);
        mListView2 = (ListView) findViewById(R.id.list_view2);
        mListView.setFocusable(false);
        mListView2.setFocusable(false);
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        getInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("菜谱详情");
    }

    private void getInfo() {
        // Shown before the request goes out; both onSuccess and onError cancel it, so any new
        // callback path must also cancel it.
        mDialog.show();
        OkGo.<String>post("http://api.ecook.cn/public/getRecipeListByIds.shtml")
                .tag(this)
                .params("machine", "YOUR_MACHINE_ID")
                .params("appid", "YOUR_APP_ID")
                .params("ids", mID)
                .params("terminal", "2")
                .params("device", "MI+8")
                .params("version", "13.6.8")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        try {
                            FoodDetailBean bean = gson.fromJson(response.body(), FoodDetailBean.class);
                            // Only the first recipe in the response is used; an empty or missing
                            // list throws here and is handled by the catch below like any other
                            // parse error.
                            FoodDetailBean.ListBean listBean = bean.list.get(0);
                            mJzVideoPlayerStandard.setUp(listBean.video.url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
                            // The cover image address is built from the image host path, then
                            // imageid, then .jpg, so an imageid of 42 ends in 42.jpg.
                            Glide.with(FoodVideoDetailActivity.this)
                                    .load("http://pic.ecook.cn/web/" + listBean.imageid + ".jpg")
                                    .into(mJzVideoPlayerStandard.thumbImageView);
                            //设置文本
                            mTvName.setText(listBean.name);
                            mTvDesc.setText(listBean.description);
                            //配菜
                            List<FoodDetailBean.ListBean.MaterialListBean> materialList = listBean.materialList;
                            MaterialAdapter adapter = new MaterialAdapter(FoodVideoDetailActivity.this, materialList);
                            mListView.setAdapter(adapter);
                            //做法
                            List<FoodDetailBean.ListBean.StepListBean> stepList = listBean.stepList;
                            StepAdapter adapter2 = new StepAdapter(FoodVideoDetailActivity.this, stepList);
                            mListView2.setAdapter(adapter2);
                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(FoodVideoDetailActivity.this, "请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network or HTTP error only the dialog is closed; no message is
                        // shown and the views stay empty.
                        mDialog.cancel();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open; otherwise normal back
        // handling finishes it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing video whenever the activity leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
