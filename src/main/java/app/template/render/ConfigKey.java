/*
 * Holds a name fixed at construction, readable through getName, next to a view-creation method.
 */
package app.template.render;

import app.template.render.view.ViewNode;

import android.content.Context;

public class ConfigKey {
    private String name;

    public ConfigKey(String name) {
        this.name = name;
    }

    public ViewNode createView(Context context) {
        return null;
    }

    public String getName() {
        return name;
    }
}
