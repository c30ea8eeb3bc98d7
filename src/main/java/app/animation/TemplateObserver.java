package app.animation;

/** Hears a TemplateEngine's render and refresh passes. */
public interface TemplateObserver {
    void onRenderStart();

    void onRenderFinish();

    void onRefreshStart();

    void onEvent(RenderEvent event);
}
