package com.cyrevio.sancan.bean;

import java.util.List;

public class HomeInfoBean {

    /**
     * One draw: result holds the drawn numbers, or 等待开奖 before the draw; data holds one group
     * per position, each with its entries.
     */
    public static class ItemsBean {
        public String period;
        public String result;
        public List<DataBeanX> data;

        public static class DataBeanX {
            public List<DataBean> data;

            public static class DataBean {
                public String result;
            }
        }
    }
}
