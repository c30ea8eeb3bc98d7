package com.brisaria.data.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {

    /** The channel reported to the core manager and the privacy page. */
    public static final String CHANNEL = "official";

    /** Names this app's privacy policy to the privacy page. */
    public static final String APP_PRIVACY = "app_privacy";
}
