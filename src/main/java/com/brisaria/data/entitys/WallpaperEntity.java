/*
 * Holds one wallpaper's url, read only through getUrl.
 */
package com.brisaria.data.entitys;

public class WallpaperEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
