package dynamic.template.render.core.util;

import android.text.TextUtils;

public class TimeParser {

    /** Milliseconds from "300" or "0.3s"; fallback when empty or not a number. */
    public static long parseTime(String time, long fallback) {
        if (TextUtils.isEmpty(time)) return fallback;
        try {
            if (time.endsWith("s")) return (long) (Double.parseDouble(time.substring(0, time.length() - 1)) * 1000);
            return (long) Double.parseDouble(time);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
