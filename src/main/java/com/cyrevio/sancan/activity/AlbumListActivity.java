package com.cyrevio.sancan.activity;

/**
 * Lists the recipes of one album, fetched by the "ID" extra, as FoodListActivity does.
 */
public class AlbumListActivity extends FoodListActivity {

    @Override
    protected void initData() {
        getInfo("albumId", getIntent().getStringExtra("ID"));
    }
}
