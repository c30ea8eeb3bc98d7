/*
 * Keeps two JSON objects per node: the template attributes as given, and the resolved values that
 * setAttribute fills. isVisible, getIndex and the layout sizes read only the resolved values, and
 * commit() copies them onto the view. Values must therefore be set before commit() or a layout
 * pass reads them. Subclasses extend commit() to apply more keys. Containers link nodes upward
 * through the container field, which findChild walks, and downward through their children, which
 * ContainerComponent.findById searches.
 */
package app.ui.dynamic.template.widget;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import app.animation.AnimationHandler;
import app.animation.DataSource;
import app.animation.ExposureTracker;
import app.animation.ItemEventListener;
import app.animation.TemplateDocument;
import app.animation.TemplateObserver;
import dynamic.template.render.core.util.ColorParser;
import dynamic.template.render.core.util.DimensionUtils;

/**
 * One node of a template: its template attributes, the values they resolved to, and the plain
 * Android view that commit() writes those values onto.
 */
public class AnimationHost<T extends View> {
    protected final T view;
    /**
     * Final, so setAttribute, the getters and commit() share one object for the node's whole life.
     */
    protected final JSONObject values = new JSONObject();
    private JSONObject attributes = new JSONObject();
    private String id;
    private String type;
    private String renderId;
    private JSONObject data;
    private JSONObject extras;
    private TemplateDocument.ItemTemplate itemTemplate;
    private DataSource dataSource;
    private ContainerComponent<?> container;
    private TemplateObserver observer;
    private ExposureTracker tracker;
    private AnimationHandler animationHandler;
    private ItemEventListener eventListener;
    private boolean bound;

    public AnimationHost(T view) {
        this.view = view;
    }

    public T getView() { return view; }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public void setRenderId(String renderId) { this.renderId = renderId; }

    public JSONObject getAttributes() { return attributes; }

    public void setAttributes(JSONObject attributes) { this.attributes = attributes; }

    /** Stores the resolved value of one attribute; a null value clears it. */
    public void setAttribute(String key, String value) {
        try {
            // JSONObject.put with null removes the key, so each getter then falls back to its
            // default, such as -1 for getIndex.
            values.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public JSONObject getData() { return data; }

    public void setData(JSONObject data) { this.data = data; }

    public void setExtras(JSONObject extras) { this.extras = extras; }

    public void setItemTemplate(TemplateDocument.ItemTemplate itemTemplate) { this.itemTemplate = itemTemplate; }

    public void setDataSource(DataSource dataSource) { this.dataSource = dataSource; }

    public ContainerComponent<?> getContainer() { return container; }

    public void setContainer(ContainerComponent<?> container) { this.container = container; }

    public void setObserver(TemplateObserver observer) { this.observer = observer; }

    public void setTracker(ExposureTracker tracker) { this.tracker = tracker; }

    public void setAnimationHandler(AnimationHandler animationHandler) { this.animationHandler = animationHandler; }

    public void setEventListener(ItemEventListener eventListener) { this.eventListener = eventListener; }

    public void setBound(boolean bound) { this.bound = bound; }

    /** A node whose "visibility" resolved to "gone" is left out of its parent. */
    public boolean isVisible() {
        // A missing value reads as empty, so a node is visible unless the value is exactly "gone";
        // the check is case-sensitive.
        return !TextUtils.equals(values.optString("visibility"), "gone");
    }

    /** The place asked for among the parent's children; -1 appends. */
    public int getIndex() {
        // A missing value, or one that is not numeric, gives the default -1.
        return values.optInt("index", -1);
    }

    public int getLayoutWidth() { return layoutSize("width"); }

    public int getLayoutHeight() { return layoutSize("height"); }

    /** "match_parent", a size in dp, or else wrap_content. */
    private int layoutSize(String key) {
        String size = values.optString(key);
        if (TextUtils.equals(size, "match_parent")) return ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            // A missing size is the empty string, which parseFloat rejects just as it rejects
            // "wrap_content", so both land in the catch; a number is rounded to whole pixels.
            return Math.round(DimensionUtils.dpToPx(view.getContext(), Float.parseFloat(size)));
        } catch (NumberFormatException e) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    /** Writes the resolved values onto the view. */
    public void commit() {
        if (values.has("backgroundColor")) {
            // Only applied when the key exists, so a node without backgroundColor keeps the view's
            // current background.
            view.setBackgroundColor(ColorParser.parseColor(values.optString("backgroundColor")));
        }
    }

    public AnimationHost<?> findById(String id) {
        // Matches this node alone; ContainerComponent overrides it to also search its children
        // depth-first.
        return TextUtils.equals(this.id, id) ? this : null;
    }

    /** The outermost container holding node (node itself when it is one), or null. */
    public ContainerComponent<?> findChild(AnimationHost<?> node) {
        // Starts from node, not from this. For example, when A holds B and B holds leaf,
        // findChild(leaf) returns A. A top node that is not a container gives null, and node
        // itself must not be null.
        AnimationHost<?> top = node;
        while (top.container != null) top = top.container;
        return top instanceof ContainerComponent ? (ContainerComponent<?>) top : null;
    }
}
