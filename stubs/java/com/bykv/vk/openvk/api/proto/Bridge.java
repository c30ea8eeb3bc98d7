/* Stand-in for the ad SDK's Bridge interface (not served): only the members this project calls. */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {

    <T> T call(int method, ValueSet values, Class<T> returnType);

    ValueSet values();
}
