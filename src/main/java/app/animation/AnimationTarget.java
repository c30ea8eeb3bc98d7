package app.animation;

/** What an animation acts on. */
public interface AnimationTarget {
}
