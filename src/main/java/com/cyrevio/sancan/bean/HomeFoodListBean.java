/*
 * Album entries as public fields; recipeCount is kept as text, just as given.
 */
package com.cyrevio.sancan.bean;

import java.util.List;

/**
 * 做饭首页.json: the recipe albums.
 */
public class HomeFoodListBean {
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String name;
        public String imageid;
        public String recipeCount;
    }
}
