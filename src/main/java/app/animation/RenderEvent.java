package app.animation;

import app.ui.dynamic.template.widget.AnimationHost;

/** Tells a TemplateObserver which node (at which index) was refreshed. */
public class RenderEvent {
    private int index;
    private AnimationHost<?> view;

    public void setIndex(int index) { this.index = index; }

    public void setView(AnimationHost<?> view) { this.view = view; }
}
