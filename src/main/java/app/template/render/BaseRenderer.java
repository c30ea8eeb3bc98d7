package app.template.render;

import java.util.Map;

import app.ui.dynamic.template.widget.AnimationHost;

/** Carries out one render event on a target node. */
public abstract class BaseRenderer {
    protected AnimationHost target;
    protected Map<String, String> values;

    public BaseRenderer(AnimationHost target, String name, RenderEvents.AnimationEventInfo value) {
        this.target = target;
        this.values = value.getValues();
    }

    public abstract void execute();
}
