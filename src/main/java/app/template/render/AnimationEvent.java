package app.template.render;

/** Animation events that template nodes raise. */
public class AnimationEvent {

    /** What an event tells its handler about the animation. */
    public static class AnimationInfo {
    }
}
