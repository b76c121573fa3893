package com.cyrevio.sancan.bean;

import java.util.List;

/**
 * A recipe category file from assets/, such as 家常菜谱.json.
 */
public class FragFoodListBean {
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String name;
        public String imageid;
    }
}
