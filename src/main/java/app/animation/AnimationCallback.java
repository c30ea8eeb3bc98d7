package app.animation;

/** Told about an animation's progress by whoever runs it. */
public interface AnimationCallback {
}
