package com.cyrevio.sancan.utils;

import android.view.View;

/**
 * Receives the clicked item view of a list row.
 */
public interface OnClickItem {
    void onClickItem(View view);
}
