/* Stand-in for the ad SDK's event linker (not served): only the members this project calls. It links no events. */
package com.bytedance.sdk.component.ou.g;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class g {

    /** The start events linked to event. */
    public List<b> b(b event, JSONObject data, Map<String, Object> state) { return new ArrayList<>(); }

    /** The end events linked to event. */
    public List<b> c(b event, JSONObject data, Map<String, Object> state) { return new ArrayList<>(); }
}
