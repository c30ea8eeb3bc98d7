package app.template.render.view;

/** A view that a ConfigKey creates. */
public class ViewNode {
}
