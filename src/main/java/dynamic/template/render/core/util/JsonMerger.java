package dynamic.template.render.core.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {

    /** Copies every key of overrides into target, replacing what target had. */
    public static void merge(JSONObject overrides, JSONObject target) {
        if (target == null) return;
        for (Iterator<String> keys = overrides.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                target.put(key, overrides.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
