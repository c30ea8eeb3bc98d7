/* Stand-in for the ad SDK's event linker registry (not served): only the members this project calls. */
package com.bytedance.sdk.component.ou.g;

public enum c {
    INSTANCE;

    /** The linker for a response's key. */
    public g b(String key) { return new g(); }
}
