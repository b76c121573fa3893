package com.cyrevio.sancan.activity;

/**
 * Lists the recipes of one category, fetched by the "ID" extra, as FoodListActivity does.
 */
public class FoodListActivity2 extends FoodListActivity {

    @Override
    protected void initData() {
        getInfo("sortId", getIntent().getStringExtra("ID"));
    }
}
