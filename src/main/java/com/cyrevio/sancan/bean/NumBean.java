package com.cyrevio.sancan.bean;

import java.util.List;

/**
 * num.json: the draws, each with its period and its ten numbers as comma-separated text.
 */
public class NumBean {
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String period;
        public String result;
    }
}
