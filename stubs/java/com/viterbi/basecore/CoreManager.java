/*
 * Stand-in for the app maker's ad and core library (not served): initialisation completes at once
 * and the splash, which shows no ad, finishes at once.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {

    public interface OnInitListener {
        void onComplete();
    }

    public interface OnSplashListener {
        void onFinish();
    }

    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, OnInitListener listener) {
        listener.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, OnSplashListener listener) {
        listener.onFinish();
    }

    public boolean isSplashShowing() {
        // The splash finishes as soon as it is shown.
        return false;
    }

    public void onMainCreated(Activity activity) {
    }
}
