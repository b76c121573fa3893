/*
 * Starts the local recipe server, then has Robolectric launch whichever activity the manifest
 * marks as launcher and prints each non-empty visible text in its window. The server comes first
 * because RecipeServer.start points the HTTP proxy properties at it, so the screen's requests
 * reach it.
 */
package com.cyrevio.sancan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import recipeapi.RecipeServer;

/**
 * The README's start command (mvn test -Dtest=AppStart): brings the recipe server up, has
 * Robolectric launch the manifest's launcher activity and prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        RecipeServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // The package manager supplies the launch intent, so this follows the manifest instead of
        // naming an activity class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = TestSupport.open(launch);
        System.out.println("Started " + activity.getClass().getSimpleName() + "; it shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A text is printed only when the view and its ancestors are shown, some of it lies inside
        // the window, and it is non-empty.
        if (view.isShown() && view.getGlobalVisibleRect(new Rect()) && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Recursing depth-first prints the texts in view-tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
