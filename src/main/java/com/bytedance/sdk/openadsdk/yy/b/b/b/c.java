/*
 * Adapts a reward ad play-again controller to the Bridge interface, handling one event code and
 * ignoring the rest. For that code it reads a count from slot 0 and passes the Bridge from slot 1
 * into a new hh.b.b.b.b.b instance. It hands both to getPlayAgainCondition. The hook b runs
 * afterwards, and call returns null.
 */
package com.bytedance.sdk.openadsdk.yy.b.b.b;

import app.value.ValueBundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class c implements Bridge {

  private final TTRewardVideoAd.RewardAdPlayAgainController controller;

  private ValueSet values;

  public c(TTRewardVideoAd.RewardAdPlayAgainController controller) {
    this.controller = controller;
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
    if (controller == null) {
      return null;
    }

    if (type == 122101) {
      int playAgainGetNum = values.intValue(0);
      com.bytedance.sdk.openadsdk.hh.b.b.b.b.b playAgainCallback =
              new com.bytedance.sdk.openadsdk.hh.b.b.b.b.b(values.objectValue(1, Bridge.class));
      controller.getPlayAgainCondition(playAgainGetNum, playAgainCallback);
    }

    b(type, values, returnType);
    return null;

  }
}
