package com.bytedance.sdk.openadsdk.yy.b.c.b;

import app.value.ValueBundle;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * Sends reward-video events as coded calls over a Bridge. Each code and slot order must match the
 * receiving adapter's switch, or the event is dropped or misread.
 */
public class b {

  private final Bridge bridge;

  public b(Bridge bridge) {
    // A null bridge is replaced by ValueBundle.BRIDGE rather than stored as null.
    this.bridge = bridge == null ? ValueBundle.BRIDGE : bridge;
  }

  // Reports that the ad was shown.
  public void b() {
    // Events with no arguments still send a built set, with capacity 0.
    ValueBundle bundle = ValueBundle.createWithCapacity(0);
    bridge.call(121101, bundle.build(), Void.class);
  }


  // Reports that the reward arrived.
  public void b(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    // The capacity equals the number of slots filled. The receiver reads slot 2 back as a Bundle.
    ValueBundle bundle = ValueBundle.createWithCapacity(3);
    bundle.putBoolean(0, isRewardValid);
    bundle.putInt(1, rewardType);
    bundle.putObject(2, extraInfo);

    bridge.call(121107, bundle.build(), Void.class);
  }


  // Reports the result of the reward verification.
  public void b(
          boolean rewardVerify,
          int rewardAmount,
          String rewardName,
          int errorCode,
          String errorMsg) {
    // Five slots. The strings go in with putString, and the receiver reads them back with
    // objectValue(..., String.class).
    ValueBundle bundle = ValueBundle.createWithCapacity(5);
    bundle.putBoolean(0, rewardVerify);
    bundle.putInt(1, rewardAmount);
    bundle.putString(2, rewardName);
    bundle.putInt(3, errorCode);
    bundle.putString(4, errorMsg);

    bridge.call(121106, bundle.build(), Void.class);
  }


  // Reports that the video was skipped.
  public void bi() {
    ValueBundle bundle = ValueBundle.createWithCapacity(0);
    bridge.call(121108, bundle.build(), Void.class);
  }


  // Reports a click on the video bar.
  public void c() {
    ValueBundle bundle = ValueBundle.createWithCapacity(0);
    bridge.call(121102, bundle.build(), Void.class);
  }


  // Reports a video playback error.
  public void dj() {
    ValueBundle bundle = ValueBundle.createWithCapacity(0);
    bridge.call(121105, bundle.build(), Void.class);
  }


  // Reports that the ad was closed.
  public void g() {
    ValueBundle bundle = ValueBundle.createWithCapacity(0);
    bridge.call(121103, bundle.build(), Void.class);
  }


  // Reports that the video played to the end.
  public void im() {
    ValueBundle bundle = ValueBundle.createWithCapacity(0);
    bridge.call(121104, bundle.build(), Void.class);
  }
}
