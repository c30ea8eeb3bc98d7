package app.core.rules.script.expr.parser.util;

/** Compares boxed numbers by value, whatever their classes (Integer, Long, Float, Double). */
public class NumberComparator {

    public static boolean isEqual(Number a, Number b) {
        return compare(a, b) == 0;
    }

    // Whole numbers compare as long. Otherwise a Float on either side compares at float precision,
    // so the literal 0.1 (a Float) equals the JSON value 0.1 (a Double); the rest as double.
    // == comes first so 0.0 equals -0.0; NaN sorts above every number, as Double.compare does.
    public static int compare(Number a, Number b) {
        if (isWhole(a) && isWhole(b)) return Long.compare(a.longValue(), b.longValue());
        if (a instanceof Float || b instanceof Float) {
            float x = a.floatValue(), y = b.floatValue();
            return x == y ? 0 : Float.compare(x, y);
        }
        double x = a.doubleValue(), y = b.doubleValue();
        return x == y ? 0 : Double.compare(x, y);
    }

    private static boolean isWhole(Number n) {
        return n instanceof Integer || n instanceof Long;
    }
}
