/*
 * Robolectric test that queries the package manager for the app's own launcher activities, fully
 * starts each one, and walks its window's view tree depth-first to print the title and button
 * labels.
 */
package com.zalmetro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts each app from its launcher entry, as a phone's launcher would, and prints the title and
 * the button labels of the screen that opens. Run it with: mvn test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void startBothApps() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Limiting the query to this package keeps other installed launcher activities out of the
        // results.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(main, 0)) {
            Intent launch = new Intent(main).setClassName(context, entry.activityInfo.name);
            // setup() runs the full start sequence, so the view tree exists before printing.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
            System.out.println(entry.activityInfo.name + ": " + screen.getTitle());
            print(screen.getWindow().getDecorView());
        }
    }

    /**
     * A Button is printed and not descended into; views that are neither buttons nor groups print
     * nothing.
     */
    private static void print(View view) {
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
