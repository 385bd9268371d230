/*
 * Starts the manifest's launcher activity under Robolectric the way Android would and prints a
 * text outline of its screen. The launch intent comes from the package manager, optionally with a
 * "head" extra taken from a system property; print then walks the content view depth-first.
 */
package com.almedex.mineskinsbaby;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: starts the manifest's launcher activity as Android would and prints what its screen shows.
 * Run it with: mvn -q test -Dtest=Start [-Dhead=N]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without -Dhead the intent goes out bare; a value that is not an integer makes parseInt
        // throw and fails the run.
        if (System.getProperty("head") != null) {
            intent.putExtra("head", Integer.parseInt(System.getProperty("head")));
        }
        // The class is resolved by name from the intent's component, so whichever activity the
        // manifest marks as launcher is started.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println(launcher.getSimpleName() + " started");
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Image views without an id are skipped, since getResourceEntryName needs a real id; views
        // that are neither images, buttons nor groups print nothing.
        if (view instanceof ImageView && view.getId() != View.NO_ID) {
            int drawable = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " shows "
                    + view.getResources().getResourceEntryName(drawable));
        } else if (view instanceof Button) {
            System.out.println("button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
