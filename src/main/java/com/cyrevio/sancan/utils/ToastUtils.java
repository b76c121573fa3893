package com.cyrevio.sancan.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Keeps a single Toast, so a new message replaces the one on screen instead of queueing behind it.
 */
public class ToastUtils {

    private static Toast mToast;

    public static void showMyToast(Context context, String text) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
        }
        mToast.show();
    }

    public static void cancelMyToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
