/* Stand-in for the ad SDK's event-linkage response (not served): only the members this project calls. */
package com.bytedance.sdk.component.ou.b;

import com.bytedance.sdk.component.ou.im.c;

public class b {
    private final com.bytedance.sdk.component.ou.g.b event;
    private final String scene;

    public b(com.bytedance.sdk.component.ou.g.b event, String scene) {
        this.event = event;
        this.scene = scene;
    }

    /** The event answered. */
    public com.bytedance.sdk.component.ou.g.b of() { return event; }

    /** The key its linker is found by. */
    public String im() { return scene; }

    /** Runs what the caller wants done with this response. */
    public void b(c runner) { runner.b(); }
}
