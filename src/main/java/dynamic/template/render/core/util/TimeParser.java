package dynamic.template.render.core.util;

import android.text.TextUtils;

public class TimeParser {

    /** Milliseconds from "300"; fallback when empty or not a number. */
    public static long parseTime(String time, long fallback) {
        if (TextUtils.isEmpty(time)) return fallback;
        try {
            return (long) Double.parseDouble(time);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
