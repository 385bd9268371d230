/*
 * Checks SkinActivity under Robolectric: which drawable it shows for the intent's "head" extra and
 * what its download and FAQ buttons start. Each test builds a fresh activity up to resumed, finds
 * buttons by their visible text, and reads results through shadows.
 */
package com.almedex.mineskinsbaby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkinActivityTest {

    private static SkinActivity start(Intent intent) {
        return Robolectric.buildActivity(SkinActivity.class, intent).setup().get();
    }

    private static SkinActivity startWithHead(int head) {
        return start(new Intent().putExtra("head", head));
    }

    private static int shownSkin(SkinActivity activity) {
        ImageView imageView = activity.findViewById(R.id.imageView2);
        // The shadow records the resource id a drawable was loaded from, so tests compare ids
        // instead of bitmaps.
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }

    /** The one view on the screen that shows the given text, as a user finds it. */
    private static View find(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        // More or fewer than one match fails here, so a caller's click can never land on the wrong
        // or a missing view.
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void showsTheSkinPickedByHead() {
        // The expectations pair head 3 with p4 and, below, a missing head with p1.
        assertEquals(R.drawable.p4, shownSkin(startWithHead(3)));
    }

    @Test
    public void showsTheFirstSkinWithoutHead() {
        assertEquals(R.drawable.p1, shownSkin(start(new Intent())));
    }

    @Test
    public void downloadOpensTheSkinsUrlInTheBrowser() {
        SkinActivity activity = startWithHead(3);
        find(activity, R.string.download).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The expected URI is read from the activity's own urls array at the head's index, so the
        // test follows that array rather than a fixed address.
        assertEquals(Uri.parse(activity.urls[3]), started.getData());
    }

    @Test
    public void faqButtonOpensTheFaq() {
        SkinActivity activity = startWithHead(0);
        find(activity, R.string.faq).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), started.getComponent().getClassName());
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, started).setup().get();
        // Finding the FAQ text exactly once proves the FAQ layout was inflated.
        find(faq, R.string.faq_text);
    }
}
