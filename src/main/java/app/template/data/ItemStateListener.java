package app.template.data;

import app.ui.dynamic.template.widget.AnimationHost;

/** Hears when a TemplateAdapter's item is ready (the first one bound) or shown. */
public interface ItemStateListener {
    void onItemReady(AnimationHost host);

    void onItemShown(AnimationHost host);
}
