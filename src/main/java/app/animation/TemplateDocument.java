package app.animation;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A parsed template: {"version", "renderId", "root": item, "recycler": [items]}, where an item is
 * {"type", "id", "attributes": {..}, "children": [items]}.
 */
public class TemplateDocument {
    private final String version;
    private final String renderId;
    private final ItemTemplate root;
    private final List<ItemTemplate> recyclerItems;

    public TemplateDocument(JSONObject tpl, JSONObject data) {
        this(tpl, data, null);
    }

    /** data and ext are not read: values resolve when the nodes are built. */
    public TemplateDocument(JSONObject tpl, JSONObject data, JSONObject ext) {
        version = tpl.optString("version");
        renderId = tpl.optString("renderId");
        JSONObject rootJson = tpl.optJSONObject("root");
        root = rootJson == null ? null : new ItemTemplate(rootJson);
        recyclerItems = items(tpl.optJSONArray("recycler"));
    }

    public String getVersion() { return version; }

    public String getRenderId() { return renderId; }

    public ItemTemplate getRoot() { return root; }

    public List<ItemTemplate> getRecyclerItems() { return recyclerItems; }

    /** An item can be built only when it names a type. */
    public static boolean isValid(ItemTemplate item) {
        return item != null && !TextUtils.isEmpty(item.getType());
    }

    /** Null without an array; entries that are not objects are skipped. */
    private static List<ItemTemplate> items(JSONArray array) {
        if (array == null) return null;
        List<ItemTemplate> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) list.add(new ItemTemplate(item));
        }
        return list;
    }

    public static class ItemTemplate {
        private final String type;
        private final String id;
        private final JSONObject attributes;
        private final List<ItemTemplate> children;

        public ItemTemplate(JSONObject json) {
            type = json.optString("type");
            id = json.optString("id");
            JSONObject attrs = json.optJSONObject("attributes");
            attributes = attrs == null ? new JSONObject() : attrs;
            children = items(json.optJSONArray("children"));
        }

        public String getType() { return type; }

        public String getId() { return id; }

        public JSONObject getAttributes() { return attributes; }

        public List<ItemTemplate> getChildren() { return children; }
    }
}
