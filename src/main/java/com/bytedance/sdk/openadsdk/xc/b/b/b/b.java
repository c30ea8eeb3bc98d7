/*
 * Adapts a full-screen video ad listener to the Bridge interface. call switches on an integer
 * event code and forwards five codes to the matching listener callback, ignoring any other code.
 * While a listener is present, every call ends with the overridable hook b, and call returns null
 * on both paths.
 */
package com.bytedance.sdk.openadsdk.xc.b.b.b;

import app.value.ValueBundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class b implements Bridge {

  private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;

  private ValueSet values;

  public b(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
    this.listener = listener;
    this.values = ValueBundle.EMPTY_SET;
  }

  // Hook invoked after every call; subclasses may override it.
  protected void b(int type, ValueSet values, Class returnType) {
  }

  @Override
  public ValueSet values() {
    return values;
  }

  @Override
  public <T> T call(int type, ValueSet values, Class<T> returnType) {
    // With no listener, the call returns at once and the hook does not run.
    if (listener == null) {
      return null;
    }

    switch (type) {
      case 131101:
        listener.onAdShow();
        break;
      case 131102:
        listener.onAdVideoBarClick();
        break;
      case 131103:
        listener.onAdClose();
        break;
      case 131104:
        listener.onVideoComplete();
        break;
      case 131105:
        listener.onSkippedVideo();
        break;
      default:
        break;
    }

    b(type, values, returnType);
    return null;

  }
}
