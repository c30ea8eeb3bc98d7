/* Stand-in for the ad SDK's event-linkage request runner (not served): only the members this project calls. */
package com.bytedance.sdk.component.ou.im;

public interface c {
    void b();
}
