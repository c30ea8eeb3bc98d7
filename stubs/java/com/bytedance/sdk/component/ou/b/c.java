/* Stand-in for the ad SDK's event-linkage request and its builder (not served): only the members this project calls.
   Running a request answers its callback at once with the event the request names. */
package com.bytedance.sdk.component.ou.b;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import com.bytedance.sdk.component.ou.im.g;

public class c {
    private final String type;
    private final JSONObject extras;
    private final g callback;

    private c(String type, JSONObject extras, g callback) {
        this.type = type;
        this.extras = extras;
        this.callback = callback;
    }

    /** Runs the request. */
    public void b() {
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, extras.optString(key));
        }
        callback.b(new com.bytedance.sdk.component.ou.b.b(new com.bytedance.sdk.component.ou.g.b(type, values), type));
    }

    /** The builder: event type, extras, callback. */
    public static class b {
        private final String type;
        private JSONObject extras;
        private g callback;

        public b(String type) {
            this.type = type;
        }

        public b c(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public b b(g callback) {
            this.callback = callback;
            return this;
        }

        public c b() {
            return new c(type, extras, callback);
        }
    }
}
