/* Stand-in for the app maker's base library (not served): the consent flag, kept in SharedPreferences. */
package com.viterbi.common.utils;

import android.content.Context;

public class PermissionsAgreeUtils {

    private static final String PREFS = "permissions_agree";
    private static final String KEY = "agreed";

    public static boolean isAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, agreed).apply();
    }
}
