/*
 * Empty nested holder types; they declare no fields to read.
 */
package com.cyrevio.sancan.bean;

public class AllVideoBean {

    public static class DataBeanX {

        public static class DataBean {
        }
    }
}
