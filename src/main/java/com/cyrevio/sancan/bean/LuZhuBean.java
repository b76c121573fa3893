package com.cyrevio.sancan.bean;

public class LuZhuBean {

    public static class ItemsBean {

        /**
         * A run of periodNum results of one kind, given by sideType from 1 to 8.
         */
        public static class ListBean {
            public int periodNum;
            public int sideType;
        }
    }
}
