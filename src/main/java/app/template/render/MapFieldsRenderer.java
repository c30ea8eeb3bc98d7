/*
 * Writes a map of string values onto one view node as attributes, then commits it. execute chooses
 * the node: with no "id" entry it uses the renderer's own target; otherwise it gets a container
 * through findChild on the target and looks the id up inside it.
 */
package app.template.render;

import app.ui.dynamic.template.widget.AnimationHost;

import android.text.TextUtils;

import java.util.Iterator;

public class MapFieldsRenderer extends BaseRenderer {
    public MapFieldsRenderer(AnimationHost target, String name, RenderEvents.AnimationEventInfo value) {
        super(target, name, value);
    }

    /**
     * The "id" key and empty keys are never written, and the commit runs once after the loop, even
     * when nothing was set.
     */
    private void fillFields(AnimationHost node) {
        if (node == null) {
            return;
        }

        Iterator<String> keys = values.keySet().iterator();

        while (keys.hasNext()) {
            String key = keys.next();
            if (!TextUtils.isEmpty(key) && !TextUtils.equals(key, "id")) {
                node.setAttribute(key, values.get(key));

            }
        }

        node.commit();
    }

    @Override
    public void execute() {
        // A null or empty map does nothing.
        if (values != null && values.size() > 0) {
            String id = values.get("id");
            AnimationHost target = null;
            if (TextUtils.isEmpty(id)) {
                target = this.target;
            } else {
                AnimationHost container = this.target.findChild(this.target);
                if (container == null) {
                    // The lookup for the id happens only when findChild returned a container.
                    return;
                }
                target = container.findById(id);
            }

            fillFields(target);
        }
    }
}
