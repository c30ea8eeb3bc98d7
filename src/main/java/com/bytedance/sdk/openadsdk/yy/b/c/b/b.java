package com.bytedance.sdk.openadsdk.yy.b.c.b;

import app.value.ValueBundle;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * Sends reward-video events as coded calls over a Bridge. Each code and slot order must match the
 * receiving adapter's switch, or the event is dropped or misread.
 */
public class b {

  private final Bridge b_4;

  public b(Bridge bridge) {
    // A null bridge is replaced by ValueBundle.BRIDGE rather than stored as null.
    this.b_4 = bridge == null ? ValueBundle.BRIDGE : bridge;
  }

  // Reports that the ad was shown.
  public void b() {
    // Events with no arguments still send a built set, with capacity 0.
    ValueBundle valueSet = ValueBundle.createWithCapacity(0);
    b_4.call(121101, valueSet.build(), Void.class);
  }


  // Reports that the reward arrived.
  public void b(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    // The capacity equals the number of slots filled. The receiver reads slot 2 back as a Bundle.
    ValueBundle valueSet = ValueBundle.createWithCapacity(3);
    valueSet.putBoolean(0, isRewardValid);
    valueSet.putInt(1, rewardType);
    valueSet.putObject(2, extraInfo);

    b_4.call(121107, valueSet.build(), Void.class);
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
    ValueBundle valueSet = ValueBundle.createWithCapacity(5);
    valueSet.putBoolean(0, rewardVerify);
    valueSet.putInt(1, rewardAmount);
    valueSet.putString(2, rewardName);
    valueSet.putInt(3, errorCode);
    valueSet.putString(4, errorMsg);

    b_4.call(121106, valueSet.build(), Void.class);
  }


  // Reports that the video was skipped.
  public void bi() {
    ValueBundle valueSet = ValueBundle.createWithCapacity(0);
    b_4.call(121108, valueSet.build(), Void.class);
  }


  // Reports a click on the video bar.
  public void c() {
    ValueBundle valueSet = ValueBundle.createWithCapacity(0);
    b_4.call(121102, valueSet.build(), Void.class);
  }


  // Reports a video playback error.
  public void dj() {
    ValueBundle valueSet = ValueBundle.createWithCapacity(0);
    b_4.call(121105, valueSet.build(), Void.class);
  }


  // Reports that the ad was closed.
  public void g() {
    ValueBundle valueSet = ValueBundle.createWithCapacity(0);
    b_4.call(121103, valueSet.build(), Void.class);
  }


  // Reports that the video played to the end.
  public void im() {
    ValueBundle valueSet = ValueBundle.createWithCapacity(0);
    b_4.call(121104, valueSet.build(), Void.class);
  }
}
