/*
 * Holds a list of results, each with an id, a title and a cover, all read only through getters.
 */
package com.cyrevio.sancan.bean;

import java.util.List;

/**
 * CaiPuData.cplb: the popular recipes of the recipe site.
 */
public class Cplb {
    /**
     * Private with no setter, so only reflection or a field-filling parser can set it; otherwise
     * it stays null.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String title;
        private String cover;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }
    }
}
