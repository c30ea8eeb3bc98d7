/*
 * Feeds a RecyclerView with views built from templates, one template per item view type.
 * onCreateViewHolder looks up the template for the type, builds an AnimationHost tree with a fresh
 * TemplateEngine, and wraps its root view in a holder. onBindViewHolder walks that tree twice:
 * bindData hands every node the item's JSON, then renderNode resolves each leaf's attributes
 * against that JSON and commits each node. The exposure tracker and animation handler held by the
 * adapter are pushed onto nodes while rendering, and the event listener receives ready, shown and
 * hidden callbacks. setTemplates has to run before views are created, because onCreateViewHolder
 * reads the map without a null check.
 */
package app.template.data;

import app.animation.AnimationHandler;
import app.animation.ExposureTracker;
import app.animation.ItemEventListener;
import app.animation.TemplateEngine;
import app.animation.TemplateDocument;
import app.ui.dynamic.template.widget.AnimationHost;
import app.ui.dynamic.template.widget.ContainerComponent;
import app.ui.dynamic.template.parser.TemplateParser;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keyed by AdItem.getType, the same value getItemViewType returns.
     */
    private Map<Integer, TemplateDocument.ItemTemplate> templates;
    /**
     * Only ever appended to by addItems and never replaced, so positions stay stable for items
     * already added.
     */
    private List<AdItem> items;
    private Context context;
    private AdapterHost host;
    private AnimationHandler animationHandler;
    private ExposureTracker exposureTracker;
    private ItemStateListener eventListener;
    /**
     * Compared by toString against partial-bind payloads, so any object with a matching string
     * form counts as a match.
     */
    private Object payloadKey;
    private OnItemBindListener onItemBindListener;
    private ItemEventListener itemEventListener;
    /**
     * Nothing resets this, so onItemReady fires at most once for the adapter's lifetime.
     */
    private boolean firstBind = true;

    public interface OnItemBindListener {
        void onItemBind(RecyclerView.ViewHolder holder, int position);
    }

    public TemplateAdapter(Context context) {
        this.context = context;
    }

    public void setHost(AdapterHost host) {
        this.host = host;
    }

    /**
     * Depth-first and pre-order: a container gets the data before its children do, and every node
     * in the subtree receives the same JSON object. A null node ends that branch, and a container
     * with a null or empty child list stops there.
     */
    public void bindData(JSONObject data, AnimationHost node) {
        if (node == null) {
            return;
        }
        boolean isContainer = node instanceof ContainerComponent;
        node.setData(data);
        if (isContainer) {
            List<AnimationHost> children = ((ContainerComponent) node).getChildren();
            if (children != null && children.size() > 0) {
                Iterator<AnimationHost> iterChild = children.iterator();
                while (iterChild.hasNext()) {
                    AnimationHost child = iterChild.next();
                    bindData(data, child);
                }
            }
        }
    }

    /**
     * Containers have no attributes resolved here: they only get the tracker, the handler and the
     * bound flag, and they are committed before any child is rendered. Leaves resolve every key of
     * their own data.
     */
    public void renderNode(Context context, JSONObject data, AnimationHost node) {
        if (node == null) {
            return;
        }
        if (node instanceof ContainerComponent) {
            node.setTracker(exposureTracker);
            node.setAnimationHandler(animationHandler);
            node.setBound(true);
            node.commit();
            List<AnimationHost> children = ((ContainerComponent) node).getChildren();
            if (children != null && children.size() > 0) {
                Iterator<AnimationHost> iterChild = children.iterator();
                while (iterChild.hasNext()) {
                    AnimationHost child = iterChild.next();
                    renderNode(context, data, child);
                }
            }
        } else {
            JSONObject nodeData = node.getData();
            Iterator<String> iter = nodeData.keys();
            ContainerComponent container = node.getContainer();
            ContainerComponent.ValueListener valueListener = null;
            if (container != null) {
                valueListener = container.getValueListener();
            }
            while (iter.hasNext()) {
                String key = iter.next();
                // Each raw value is resolved against the whole item JSON rather than against the
                // node's data, so a leaf's attribute strings can refer to any field of the item.
                String value = TemplateParser.parse(nodeData.optString(key), data);
                node.setAttribute(key, value);
                // These are set inside the key loop, so a leaf whose data has no keys is committed
                // without a tracker or handler.
                node.setTracker(exposureTracker);
                node.setAnimationHandler(animationHandler);
                // The listener belongs to the leaf's enclosing container and is told about each
                // attribute with its resolved value. A leaf with no container skips this step.
                if (valueListener != null) {
                    valueListener.onValueChanged(context, key, value);
                }
            }

            // Marked bound and committed only after all attributes are set, so the commit sees the
            // complete set.
            node.setBound(true);
            node.commit();
        }
    }

    public interface AdapterHost {

    }

    public void setEventListener(ItemStateListener listener) {
        this.eventListener = listener;
    }

    public void setOnItemBindListener(OnItemBindListener listener) {
        this.onItemBindListener = listener;
    }

    public void setAnimationHandler(AnimationHandler animationHandler) {
        this.animationHandler = animationHandler;
    }

    public void setPayloadKey(Object key) {
        this.payloadKey = key;
    }

    @Override
    public int getItemCount() {
        // Items stay null until addItems runs, and then there are none.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView only asks for positions below getItemCount, so items is non-null whenever
        // this runs.
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        TemplateDocument.ItemTemplate template = templates.get(type);
        // Each holder gets its own engine and keeps it for as long as the holder lives.
        TemplateEngine engine = new TemplateEngine(context);
        AnimationHost<View> viewNode = engine.createView(template);
        engine.applyBindings(viewNode);
        if (viewNode != null) {
            // Sizes the item from the template root's declared width and height.
            viewNode.setLayoutParams(new ViewGroup.LayoutParams(viewNode.getLayoutWidth(), viewNode.getLayoutHeight()));
            View itemView = viewNode.getView();
            ViewHolderImpl viewHolder = new ViewHolderImpl(itemView);
            viewHolder.setAnimationHost(viewNode);
            viewHolder.setEngine(engine);
            return viewHolder;
        }
        // Placeholder holders are never bound, because onBindViewHolder returns early for anything
        // that is not a ViewHolderImpl.
        return new PlaceholderViewHolder(new View(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // A null entry in the list leaves the holder showing whatever it last displayed.
        AdItem item = this.items.get(position);
        if (item == null || !(holder instanceof ViewHolderImpl)) {
            return;
        }
        ViewHolderImpl viewHolder = (ViewHolderImpl) holder;

        JSONObject data = item.getData();
        viewHolder.animationHost.setLayoutParams(new ViewGroup.LayoutParams(viewHolder.animationHost.getLayoutWidth(), viewHolder.animationHost.getLayoutHeight()));
        //bindData primarily binds data, no effect, just give raw data to each view.
        bindData(data, viewHolder.getAnimationHost());
        //give parsed data to each view
        renderNode(context, data, viewHolder.getAnimationHost());

        //the first item bind
        if (position == 0 && this.eventListener != null && firstBind) {
            // Cleared before the callback, so returning to position 0 later, for example after
            // scrolling back to the top, does not report ready again.
            firstBind = false;
            this.eventListener.onItemReady(viewHolder.animationHost);
        }
    }

    /**
     * A non-empty payload list never triggers a full rebind. The bind listener is called once per
     * payload that matches the key, and other payloads are ignored. For example, with key
     * "refresh" and payloads "refresh", "x", "refresh", the listener runs twice and nothing is
     * rebound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // a payload matching the key goes to the bind listener instead of a full rebind
        if (payloads != null && !payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload != null && payloadKey != null && TextUtils.equals(payload.toString(), payloadKey.toString())) {
                    if (onItemBindListener != null) {
                        onItemBindListener.onItemBind(holder, position);
                    }
                }
            }
        } else {
            // No payloads means a normal full bind.
            onBindViewHolder(holder, position);
        }
    }

    public interface ViewActions {
        void show();

        void hide();

        View getItemView();
    }

    /**
     * An inner class, so show and hide can reach the adapter's current event listener. Both pass
     * the holder's tree root, not the itemView.
     */
    public class ViewHolderImpl extends RecyclerView.ViewHolder implements ViewActions {
        AnimationHost animationHost;
        TemplateEngine engine;

        ViewHolderImpl(View itemView) {
            super(itemView);
        }

        public AnimationHost getAnimationHost() {
            return animationHost;
        }

        public void setAnimationHost(AnimationHost animationHost) {
            this.animationHost = animationHost;
        }

        public void setEngine(TemplateEngine engine) {
            this.engine = engine;
        }

        @Override
        public void show() {
            if (eventListener != null) {
                eventListener.onItemShown(animationHost);
            }
        }

        @Override
        public void hide() {
            if (eventListener != null) {
                eventListener.onItemHidden(animationHost);
            }
        }

        @Override
        public View getItemView() {
            // The same view that was passed to the constructor in onCreateViewHolder.
            return this.animationHost.getView();
        }
    }

    //placeholder view, used when no view could be created for a template
    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Appends without notifying RecyclerView, so callers have to signal the inserted range
     * themselves for the new rows to appear. A null list makes addAll throw.
     */
    public void addItems(List<AdItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        this.items.addAll(items);
    }

    public void setExposureTracker(ExposureTracker exposureTracker) {
        this.exposureTracker = exposureTracker;
    }

    public void setItemEventListener(ItemEventListener itemEventListener) {
        this.itemEventListener = itemEventListener;
    }

    public void setTemplates(Map<Integer, TemplateDocument.ItemTemplate> templates) {
        this.templates = templates;
    }
}
