// Stand-in for the Appodeal ad SDK, which no registry here serves: it shows no ad.
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {

    /** Would show an ad of the given type; the stand-in shows none and says so by returning false. */
    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}
