package app.template.data;

import app.ui.dynamic.template.widget.AnimationHost;

/** Hears when a TemplateAdapter's item is ready (the first one bound), shown or hidden. */
public interface ItemStateListener {
    void onItemReady(AnimationHost host);

    void onItemShown(AnimationHost host);

    void onItemHidden(AnimationHost host);
}
