/*
 * Holds one process-wide SharedPreferences file and a single shared editor. getInstance must run
 * before the static getters, which dereference instance; later calls ignore their Context and
 * return the same object.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSession {
    public static UserSession instance;
    public static Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static UserSession getInstance(Context context) {
        if (instance == null) {
            instance = new UserSession();
            // Keeping the application context rather than the caller's stops the static field from
            // holding a finished activity.
            UserSession.context = context.getApplicationContext();
            instance.editor = (instance.preferences = UserSession.context.getSharedPreferences("rewarededgame", Context.MODE_PRIVATE)).edit();
        }
        return instance;
    }

    /**
     * Missing keys give defaults: points 0, check-ins 1, status ACTIVE.
     */
    public static int getPoints() { return instance.preferences.getInt("points", 0); }

    public static int getScratchCount() { return instance.preferences.getInt("scratch_count", 0); }

    public static int getSpinCount() { return instance.preferences.getInt("spin_count", 0); }

    public static long getCheckInCount() { return instance.preferences.getLong("daily_checkin", 1L); }

    public static String getStatus() { return instance.preferences.getString("ACSTATUS", "ACTIVE"); }

    public static void setReferralCode(String referralCode) { instance.editor.putString("myreferalcode", referralCode).commit(); }
}
