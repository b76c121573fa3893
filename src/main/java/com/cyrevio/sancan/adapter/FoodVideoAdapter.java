package com.cyrevio.sancan.adapter;

import android.content.Context;

import com.cyrevio.sancan.bean.FoodVideoListBean;

import java.util.List;

/**
 * Video rows show the same image and name as FragFoodAdapter's rows.
 */
public class FoodVideoAdapter extends FragFoodAdapter {

    public FoodVideoAdapter(Context context, List<FoodVideoListBean.ListBean> items) {
        super(context, items);
    }
}
