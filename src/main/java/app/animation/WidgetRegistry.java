/*
 * Fills a static type-name map once, when the class loads, and find() looks a template's type up
 * in it. Each component's createWidget wraps a new Android view for the given context in a node,
 * so every call yields a fresh node.
 */
package app.animation;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import app.ui.dynamic.template.widget.AnimationHost;
import app.ui.dynamic.template.widget.ContainerComponent;

/**
 * The widget types a template may name: "View", "Text" (its "text" shown) and the containers
 * "FrameLayout", "RecyclerLayout" and "Swiper".
 */
public class WidgetRegistry {
    /**
     * Keyed by getName(), so a second component added under the same name replaces the first.
     */
    private static final Map<String, WidgetComponent> COMPONENTS = new HashMap<>();

    static {
        add(new WidgetComponent("View") {
            @Override
            public AnimationHost createWidget(Context context) {
                return new AnimationHost<>(new View(context));
            }
        });
        add(new WidgetComponent("Text") {
            @Override
            public AnimationHost createWidget(Context context) {
                return new AnimationHost<TextView>(new TextView(context)) {
                    @Override
                    public void commit() {
                        // The base commit runs first, so the background color is set before the
                        // text; a missing "text" value shows as empty.
                        super.commit();
                        view.setText(values.optString("text"));
                    }
                };
            }
        });
        for (String name : new String[] {"FrameLayout", "RecyclerLayout", "Swiper"}) {
            add(new WidgetComponent(name) {
                @Override
                public AnimationHost createWidget(Context context) {
                    // All three container names build the same FrameLayout-backed container; only
                    // their type names differ.
                    return new ContainerComponent<>(new FrameLayout(context));
                }
            });
        }
    }

    private static void add(WidgetComponent component) {
        COMPONENTS.put(component.getName(), component);
    }

    public static WidgetComponent find(String type) {
        // The lookup is case-sensitive, and an unknown type gives null.
        return COMPONENTS.get(type);
    }
}
