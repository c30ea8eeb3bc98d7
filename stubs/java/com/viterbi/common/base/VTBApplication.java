/*
 * Stand-in for the app maker's base library (not served): the Application that screens reach
 * through getInstance. The maker's library starts its services on consent; this stand-in has none.
 */
package com.viterbi.common.base;

import android.app.Application;

public class VTBApplication extends Application {

    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void onPrivacyAgreed() {
    }

    public void onPrivacyRefused() {
    }
}
