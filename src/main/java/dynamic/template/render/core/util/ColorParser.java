package dynamic.template.render.core.util;

import android.graphics.Color;

public class ColorParser {

    /** "#RRGGBB", "#AARRGGBB" or a colour name; 0 (transparent) for anything else. */
    public static int parseColor(String color) {
        if (color == null || color.isEmpty()) return Color.TRANSPARENT;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }
}
