/*
 * Public fields named after the JSON keys, filled by Gson in FoodListActivity.getInfo. Only list
 * is kept there, and each entry's id is what a row tap passes on.
 */
package com.cyrevio.sancan.bean;

import java.util.List;

/**
 * The recipe API's answer to getRecipeList.
 */
public class FoodListBean {
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String name;
        public String description;
        public String imageid;
        public InfosBean infos;
        public UserBean user;

        public static class InfosBean {
            /**
             * Ints, so when Gson finds no such key these keep their default of 0.
             */
            public int likeCount;
            public int collectionCount;
        }

        public static class UserBean {
            public String nickname;
            public String imageid;
        }
    }
}
