package util;

import android.app.Activity;

// Stand-in for the ad helper: no ad server here; shows nothing.
public class AdHelper {

    public static void showAd(Activity activity) {
    }
}
