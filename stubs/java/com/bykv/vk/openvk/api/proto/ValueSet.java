/* Stand-in for the ad SDK's ValueSet interface (not served): only the members this project calls. */
package com.bykv.vk.openvk.api.proto;

import java.util.Set;

public interface ValueSet {

    <T> T[] arrayValue(int key, Class<T> itemClass);

    boolean booleanValue(int key);

    boolean booleanValue(int key, boolean defValue);

    boolean containsKey(int key);

    double doubleValue(int key);

    float floatValue(int key);

    float floatValue(int key, float defValue);

    int intValue(int key);

    int intValue(int key, int defValue);

    boolean isEmpty();

    Set<Integer> keys();

    long longValue(int key);

    long longValue(int key, long defValue);

    <T> T objectValue(int key, Class<T> valueClass);

    int size();

    String stringValue(int key);

    String stringValue(int key, String defValue);

    interface ValueGetter<T> {
        T get();
    }
}
