/* Stand-in for the ad SDK's linked event (not served): only the members this project calls. */
package com.bytedance.sdk.component.ou.g;

import java.util.Map;

public class b {
    private final String name;
    private final Map<String, String> extras;

    public b(String name, Map<String, String> extras) {
        this.name = name;
        this.extras = extras;
    }

    /** The event name. */
    public String b() { return name; }

    /** The event extras. */
    public Map<String, String> g() { return extras; }
}
