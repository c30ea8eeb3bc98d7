package app.animation;

/** Hears the events of template nodes. */
public interface ItemEventListener {
}
