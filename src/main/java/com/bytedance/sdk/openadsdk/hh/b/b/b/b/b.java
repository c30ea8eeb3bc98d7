package com.bytedance.sdk.openadsdk.hh.b.b.b.b;

import app.value.ValueBundle;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * The play-again callback the yy.b.b.b.c adapter hands to the controller. It sends the
 * controller's answer over the wrapped Bridge as code 122102, the Bundle in slot 0.
 */
public class b implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {

  private final Bridge bridge;

  public b(Bridge bridge) {
    this.bridge = bridge == null ? ValueBundle.BRIDGE : bridge;
  }

  @Override
  public void onCondition(Bundle condition) {
    ValueBundle bundle = ValueBundle.createWithCapacity(1);
    bundle.putObject(0, condition);
    bridge.call(122102, bundle.build(), Void.class);
  }
}
