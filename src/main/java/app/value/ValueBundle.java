/*
 * Builds read-only ValueSet maps from int keys to boxed values, stored in an Android SparseArray.
 * A bundle's put methods write into the array, and build() hands that same array, with an optional
 * fallback set, to a ValueSetImpl. Reads check the local array, then the fallback, and call any
 * stored ValueGetter at read time to get the actual value. Typed reads return a value only when
 * its boxed class matches the requested type exactly, and return the default otherwise. A shared
 * empty set and a bridge stub that answers with zero values are also kept here.
 */
package app.value;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;

public class ValueBundle {

    /**
     * Built with capacity zero and no fallback; the bundle behind it is discarded, so no key can
     * be added to it later.
     */
    public static final ValueSet EMPTY_SET = createWithCapacity(0).build();
    public static final Bridge BRIDGE = new BridgeStub();

    private final SparseArray<Object> values;

    /**
     * Null unless the bundle was made by wrap; it is then passed on to every set this bundle
     * builds.
     */
    private ValueSet fallback;

    private ValueBundle(SparseArray<Object> values) {
        this.values = values;
    }

    private ValueBundle(SparseArray<Object> values, ValueSet fallback) {
        this.values = values;
        this.fallback = fallback;
    }

    public static final ValueBundle create() {
        return new ValueBundle(new SparseArray<Object>());
    }

    /**
     * Keys put on the returned bundle shadow the same keys in fallback, and keys missing here are
     * read from it.
     */
    public static final ValueBundle wrap(ValueSet fallback) {
        return new ValueBundle(new SparseArray<Object>(), fallback);
    }

    public static final ValueBundle createWithCapacity(int initialCapacity) {
        return new ValueBundle(new SparseArray<Object>(initialCapacity));
    }

    /**
     * SparseArray.put replaces any earlier value under the same key, so the last put for a key
     * wins whatever its type; primitives are boxed, so after putInt(k, 5) intValue(k) gives 5 but
     * longValue(k) gives its default.
     */
    public ValueBundle putDouble(int key, double value) {
        values.put(key, value);
        return this;
    }

    public ValueBundle putInt(int key, int value) {
        values.put(key, value);
        return this;
    }

    public ValueBundle putFloat(int key, float value) {
        values.put(key, value);
        return this;
    }

    /**
     * A null object is stored as a null entry: reads treat it as absent and go to the fallback,
     * yet containsKey and keys still count the key.
     */
    public ValueBundle putObject(int key, Object object) {
        values.put(key, object);
        return this;
    }

    /**
     * Shares the array rather than copying it, so puts made on this bundle after build still show
     * in every set already built from it.
     */
    public ValueSet build() {
        return new ValueSetImpl(values, fallback);
    }

    public ValueBundle putString(int key, String value) {
        values.put(key, value);
        return this;
    }

    /**
     * The getter is not called here; each read of the key calls it again, and nothing caches its
     * result.
     */
    public ValueBundle putGetter(int key, IntGetter getter) {
        values.put(key, getter);
        return this;
    }

    public ValueBundle putLong(int key, long value) {
        values.put(key, value);
        return this;
    }

    public ValueBundle putBoolean(int key, boolean value) {
        values.put(key, value);
        return this;
    }

    /**
     * putGetter accepts only this Integer getter, though reads unwrap any ValueGetter that reaches
     * the array.
     */
    public interface IntGetter extends ValueSet.ValueGetter<Integer> {
    }

    // Looks keys up locally first and falls back to the wrapped set when a key is missing.
    private static final class ValueSetImpl implements ValueSet {

        private final SparseArray<Object> values;
        private ValueSet fallback;


        private ValueSetImpl(SparseArray<Object> values, ValueSet fallback) {
            this.values = values;
            this.fallback = fallback;
        }

        @Override
        public <T> T[] arrayValue(int key, Class<T> itemClass) {
            // Unlike the other reads, no getter is unwrapped; the stored object must itself be an
            // array whose component type is itemClass or a subtype, e.g. a String[] read with
            // Object.class is returned, while an int[] read with Integer.class gives null because
            // int.class is not assignable to Integer.
            Object v = values.get(key);
            if (v == null) {
                if (fallback != null) {
                    return fallback.<T>arrayValue(key, itemClass);
                }
                return null;
            }
            Class<?> cls = v.getClass();
            return (T[]) (cls.isArray() && itemClass.isAssignableFrom(cls.getComponentType()) ? v : null);
        }

        @Override
        public boolean booleanValue(int key) {
            return booleanValue(key, false);
        }

        @Override
        public boolean booleanValue(int key, boolean defValue) {
            Object v = values.get(key);
            // A key present locally is never looked up in the fallback, even when its local value
            // has the wrong type; then defValue is returned.
            if (v == null && fallback != null) {
                return fallback.booleanValue(key, defValue);
            }
            // A getter that returns null or a non-Boolean also leads to defValue.
            if (v instanceof ValueGetter) {
                v = ((ValueGetter<?>) v).get();
            }
            return v instanceof Boolean ? (Boolean) v : defValue;
        }

        @Override
        public boolean containsKey(int key) {
            int idx = values.indexOfKey(key);
            if (idx < 0 && fallback != null) {
                return fallback.containsKey(key);
            }
            return idx >= 0;
        }

        @Override
        public double doubleValue(int key) {
            // This read takes no default: a missing or non-Double value gives 0.0, and a Float
            // stored by putFloat is not accepted as a Double.
            Object val = values.get(key);
            if (val == null && fallback != null) {
                return fallback.doubleValue(key);
            }
            if (val instanceof ValueGetter) {
                val = ((ValueSet.ValueGetter<?>) val).get();
            }
            return val instanceof Double ? (Double) val : 0.0D;
        }

        @Override
        public float floatValue(int key) {
            return floatValue(key, 0);
        }

        @Override
        public float floatValue(int key, float defValue) {
            Object val = values.get(key);
            if (val == null && fallback != null) {
                return fallback.floatValue(key, defValue);
            }
            if (val instanceof ValueGetter) {
                val = ((ValueGetter<?>) val).get();
            }
            return val instanceof Float ? ((Float) val).floatValue() : defValue;
        }

        @Override
        public int intValue(int key) {
            return intValue(key, 0);
        }

        @Override
        public int intValue(int key, int defValue) {
            // The type must match exactly: a Long stored under the key gives defValue, not a
            // narrowed int.
            Object val = values.get(key);
            if (val == null && fallback != null) {
                return fallback.intValue(key, defValue);
            }
            if (val instanceof ValueGetter) {
                val = ((ValueSet.ValueGetter<?>) val).get();
            }
            return val instanceof Integer ? ((Integer) val).intValue() : defValue;
        }

        @Override
        public boolean isEmpty() {
            // Counts keys from both levels, so a set whose only keys sit in the fallback is not
            // empty.
            return size() <= 0;
        }

        @Override
        public Set<Integer> keys() {
            // A key found both locally and in the fallback is added once to the HashSet, e.g.
            // local keys {1, 2} and fallback keys {2, 3} give three keys.
            int size = values.size();
            HashSet<Integer> keys = new HashSet<Integer>();
            for (int i = 0; i < size; i++) {
                keys.add(values.keyAt(i));
            }
            if (fallback != null) {
                keys.addAll(fallback.keys());
            }
            return keys;
        }

        @Override
        public long longValue(int key) {
            return longValue(key, 0L);
        }

        @Override
        public long longValue(int key, long defValue) {
            Object val = values.get(key);
            if (val == null && fallback != null) {
                return fallback.longValue(key, defValue);
            }
            if (val instanceof ValueGetter) {
                val = ((ValueGetter<?>) val).get();
            }
            return val instanceof Long ? (Long) val : defValue;
        }

        @Override
        public <T> T objectValue(int key, Class<T> valueClass) {
            Object val = values.get(key);
            if (val == null && fallback != null) {
                return fallback.objectValue(key, valueClass);
            }
            if (val instanceof ValueGetter) {
                val = ((ValueGetter<?>) val).get();
            }
            T result = null;
            // isInstance accepts subclasses, so an Integer read with Number.class or Object.class
            // is returned, while a null value or a getter returning null gives null.
            if (valueClass.isInstance(val)) {
                result = (T) val;
            }
            return result;
        }

        @Override
        public int size() {
            // Counted afresh each call: the bundle that built this set may still put keys in the
            // array it shares.
            return keys().size();
        }

        @Override
        public String stringValue(int key) {
            return stringValue(key, null);
        }

        @Override
        public String stringValue(int key, String defValue) {
            // As with the other reads, a local value of another type, such as an Integer, returns
            // defValue instead of being converted to text.
            Object v = values.get(key);
            if (v == null && fallback != null) {
                return fallback.stringValue(key, defValue);
            }
            if (v instanceof ValueGetter) {
                v = ((ValueGetter<?>) v).get();
            }
            return v instanceof String ? v.toString() : defValue;
        }
    }

    // Bridge that answers every call with the zero value of the requested type.
    private static final class BridgeStub implements Bridge {

        @Override
        public <T> T call(int method, ValueSet values, Class<T> returnType) {
            // Both the boxed and the primitive class match, so call(m, set, int.class) returns
            // Integer 0; any other type, including String, gives null, and the method id and
            // values are ignored.
            if (returnType == Boolean.class || returnType == boolean.class) {
                return (T) Boolean.FALSE;
            }
            if (returnType == Integer.class || returnType == int.class) {
                return (T) new Integer(0);
            }
            if (returnType == Long.class || returnType == long.class) {
                return (T) new Long(0);
            }
            if (returnType == Double.class || returnType == double.class) {
                return (T) new Double(0.0D);
            }
            if (returnType == Float.class || returnType == float.class) {
                return (T) new Float(0.0F);
            }
            return null;
        }

        @Override
        public ValueSet values() {
            // Returns the shared EMPTY_SET, the same instance on every call.
            return EMPTY_SET;
        }
    }

}
