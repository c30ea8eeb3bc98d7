/* Stand-in for the ad SDK's event-linkage request callback (not served): only the members this project calls. */
package com.bytedance.sdk.component.ou.im;

public interface g {
    /** The request was answered. */
    void b(com.bytedance.sdk.component.ou.b.b response);

    /** The request failed. */
    void b(com.bytedance.sdk.component.ou.b.c request);
}
