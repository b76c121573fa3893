package com.cyrevio.sancan.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.util.Arrays;
import java.util.List;

public class GetDrawUtils {

    private static final List<String> NUMS = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10");
    /**
     * One colour for each entry of NUMS, at the same index.
     */
    private static final int[] COLORS = {0xFFFDD835, 0xFF1E88E5, 0xFF546E7A, 0xFFFB8C00, 0xFF00ACC1,
            0xFF3949AB, 0xFF9E9E9E, 0xFFE53935, 0xFF6D4C41, 0xFF43A047};

    /**
     * A round background in the colour of num, from "1" to "10"; any other text gets light grey.
     */
    public static Drawable getDrawbale2(Context context, String num) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        int index = NUMS.indexOf(num);
        drawable.setColor(index < 0 ? Color.LTGRAY : COLORS[index]);
        return drawable;
    }
}
