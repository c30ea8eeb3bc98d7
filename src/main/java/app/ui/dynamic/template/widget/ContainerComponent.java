package app.ui.dynamic.template.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A node over a plain ViewGroup holding child nodes. Its value listener records every value its
 * children report, and hands those back as their extras.
 */
public class ContainerComponent<T extends ViewGroup> extends AnimationHost<T> {
    private final List<AnimationHost<View>> children = new ArrayList<>();
    private final JSONObject childValues = new JSONObject();
    private final ValueListener valueListener = new ValueListener() {
        @Override
        public void onValueChanged(Context context, String key, String value) {
            try {
                childValues.put(key, value);
            } catch (JSONException ignored) {
            }
        }

        @Override
        public JSONObject getExtras() { return childValues; }
    };

    public interface ValueListener {
        void onValueChanged(Context context, String key, String value);

        JSONObject getExtras();
    }

    public ContainerComponent(T view) {
        super(view);
    }

    public ValueListener getValueListener() { return valueListener; }

    public List<AnimationHost<View>> getChildren() { return children; }

    public void addChild(AnimationHost<View> child) {
        addChild(child, -1);
    }

    /** Puts child at index, or at the end for a negative index. */
    public void addChild(AnimationHost<View> child, int index) {
        int at = index < 0 ? children.size() : index;
        children.add(at, child);
        view.addView(child.getView(), at);
    }

    @Override
    public AnimationHost<?> findById(String id) {
        AnimationHost<?> found = super.findById(id);
        for (int i = 0; found == null && i < children.size(); i++) {
            found = children.get(i).findById(id);
        }
        return found;
    }
}
