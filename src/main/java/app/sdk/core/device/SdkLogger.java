/*
 * Writes debug messages to the Android log under the tag SdkLogger.
 */
package app.sdk.core.device;

import android.util.Log;

public class SdkLogger {
    public static void log(String msg) {
        Log.d("SdkLogger", msg);
    }
}
