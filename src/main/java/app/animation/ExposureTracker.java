package app.animation;

/** Records what template nodes show to the user. */
public interface ExposureTracker {
}
