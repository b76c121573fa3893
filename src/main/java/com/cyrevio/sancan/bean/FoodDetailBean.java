/*
 * Carries one recipe's details as public fields whose names must match the JSON keys.
 * MaterialAdapter shows materialList and StepAdapter shows stepList, each in the order given.
 */
package com.cyrevio.sancan.bean;

import java.util.List;

/**
 * The recipe API's answer to getRecipeListByIds.
 */
public class FoodDetailBean {
    public List<ListBean> list;

    public static class ListBean {
        public String name;
        public String description;
        public String imageid;
        public VideoBean video;
        public List<MaterialListBean> materialList;
        public List<StepListBean> stepList;

        public static class VideoBean {
            /**
             * The video's address sits in its own nested object, not directly on the recipe.
             */
            public String url;
        }

        public static class MaterialListBean {
            public String name;
            public String dosage;
        }

        public static class StepListBean {
            public String details;
        }
    }
}
