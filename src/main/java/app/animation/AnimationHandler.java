package app.animation;

import app.template.render.AnimationEvent;
import app.ui.dynamic.template.widget.AnimationHost;

/** Runs the animations and events that template nodes ask for. */
public interface AnimationHandler {
    void onAnimation(AnimationState state, AnimationTarget target, AnimationCallback callback);

    void onEvent(AnimationHost host, String event, AnimationEvent.AnimationInfo info);
}
