/*
 * Eager singleton: INSTANCE is built at class load, and its one Gson is shared by every getGson
 * caller.
 */
package com.brisaria.data.utils;

import com.google.gson.Gson;

/**
 * One Gson for the app's converters.
 */
public class GsonInstance {

    private static final GsonInstance INSTANCE = new GsonInstance();
    private final Gson gson = new Gson();

    public static GsonInstance getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
