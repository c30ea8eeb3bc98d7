/* Stand-in for the ad SDK's Result interface (not served): only the members this project calls. */
package com.bykv.vk.openvk.api.proto;

public interface Result {

    int code();

    boolean isSuccess();

    String message();

    ValueSet values();
}
