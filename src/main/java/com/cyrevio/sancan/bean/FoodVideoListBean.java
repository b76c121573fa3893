package com.cyrevio.sancan.bean;

import java.util.List;

/**
 * 视频.json: the recipes that have a video, each with the same id, name and image fields as a
 * category entry.
 */
public class FoodVideoListBean {
    public List<ListBean> list;

    public static class ListBean extends FragFoodListBean.ListBean {
    }
}
