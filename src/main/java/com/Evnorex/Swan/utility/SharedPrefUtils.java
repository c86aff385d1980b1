/*
 * Keeps one flag in the default shared preferences: whether the rate button was used. The single
 * instance holds no state, so each call reads or writes the stored value.
 */
package com.Evnorex.Swan.utility;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's stored settings.
 */
public class SharedPrefUtils {
    private static final String RATE_CLICKED = "rate_clicked";
    private static final SharedPrefUtils instance = new SharedPrefUtils();

    public static SharedPrefUtils getInstance() {
        return instance;
    }

    public boolean isRateClicked(Context context) {
        // False until setRateClicked has stored a value.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(RATE_CLICKED, false);
    }

    public void setRateClicked(Context context, boolean clicked) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(RATE_CLICKED, clicked).apply();
    }
}
