/*
 * Robolectric tests that feed calls into the ad SDK's classes and check which listener callbacks
 * come out, and in what order. A single Listener type implements both the reward-video and the
 * full-screen-video interfaces. It records each callback in the shared got list, as a plain string
 * for the events with no arguments and as a List of arguments for the two reward callbacks. got is
 * an instance field, and JUnit builds a new test object for each test, so every test starts from
 * an empty list. The third test also records a second Bridge's calls in its own sent list.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.*;

import android.os.Bundle;

import app.value.ValueBundle;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardBridgeTest {

  private final List<Object> got = new ArrayList<>();

  private class Listener implements TTRewardVideoAd.RewardAdInteractionListener,
          TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public void onAdShow() { got.add("show"); }
    public void onAdVideoBarClick() { got.add("bar"); }
    public void onAdClose() { got.add("close"); }
    public void onVideoComplete() { got.add("complete"); }
    public void onVideoError() { got.add("error"); }
    public void onSkippedVideo() { got.add("skipped"); }
    /**
     * List.of rejects null elements, so a null name or msg here, or a null extra below, throws
     * NullPointerException instead of being recorded.
     */
    public void onRewardVerify(boolean verify, int amount, String name, int code, String msg) {
      got.add(List.of(verify, amount, name, code, msg));
    }
    public void onRewardArrived(boolean valid, int type, Bundle extra) {
      got.add(List.of(valid, type, extra));
    }
  }

  @Test
  public void rewardEventsGoFromSenderThroughBridgeToListener() {
    Bundle extra = new Bundle();
    extra.putString("k", "v");
    com.bytedance.sdk.openadsdk.yy.b.c.b.b sender = new com.bytedance.sdk.openadsdk.yy.b.c.b.b(
            new com.bytedance.sdk.openadsdk.yy.b.b.b.b(new Listener()));
    sender.b();
    sender.c();
    sender.g();
    sender.im();
    sender.dj();
    sender.b(true, 10, "coins", 0, "ok");
    sender.b(true, 2, extra);
    sender.bi();
    // The nested Lists compare element by element, and the Bundle matches because the same
    // instance sits in both lists.
    assertEquals(List.of("show", "bar", "close", "complete", "error",
            List.of(true, 10, "coins", 0, "ok"), List.of(true, 2, extra), "skipped"), got);
  }

  @Test
  public void fullScreenCodesReachListenerAndNullListenerIgnoresCalls() {
    Bridge full = new com.bytedance.sdk.openadsdk.xc.b.b.b.b(new Listener());
    // Codes 131101 to 131106 make six calls, yet only five events are expected, so one code in
    // that range records nothing; every call must still return null.
    for (int code = 131101; code <= 131106; code++) {
      assertNull(full.call(code, ValueBundle.EMPTY_SET, Void.class));
    }
    assertEquals(List.of("show", "bar", "close", "complete", "skipped"), got);

    // Each of these is built with a null listener or controller. None may throw, and got must
    // still hold only the five earlier events.
    new com.bytedance.sdk.openadsdk.yy.b.c.b.b(new com.bytedance.sdk.openadsdk.yy.b.b.b.b(null)).b();
    new com.bytedance.sdk.openadsdk.xc.b.b.b.b(null).call(131101, ValueBundle.EMPTY_SET, Void.class);
    new com.bytedance.sdk.openadsdk.yy.b.b.b.c(null).call(122101, ValueBundle.EMPTY_SET, Void.class);
    new com.bytedance.sdk.openadsdk.yy.b.c.b.b(null).b();
    assertEquals(5, got.size());
  }

  @Test
  public void playAgainCodeGivesControllerTheCountAndACallbackOverTheBridge() {
    List<Object> sent = new ArrayList<>();
    // back records each call code and the Bundle found at slot 0 of the values it is given.
    Bridge back = new Bridge() {
      public <T> T call(int method, ValueSet values, Class<T> returnType) {
        sent.add(method);
        sent.add(values.objectValue(0, Bundle.class));
        return null;
      }
      public ValueSet values() { return ValueBundle.EMPTY_SET; }
    };
    // The lambda records the count it receives and the Bundle it answers with, then passes that
    // Bundle to the callback.
    Bridge adapter = new com.bytedance.sdk.openadsdk.yy.b.b.b.c((num, callback) -> {
      got.add(num);
      Bundle answer = new Bundle();
      got.add(answer);
      callback.onCondition(answer);
    });
    // Code 122100 must not reach the lambda, so got stays empty.
    adapter.call(122100, ValueBundle.create().putInt(0, 1).putObject(1, back).build(), Void.class);
    assertTrue(got.isEmpty());
    // With code 122101 and count 3, the lambda gets 3, and the Bundle it gave the callback must
    // come back to back under code 122102.
    adapter.call(122101, ValueBundle.create().putInt(0, 3).putObject(1, back).build(), Void.class);
    assertEquals(3, got.get(0));
    assertEquals(List.of(122102, got.get(1)), sent);
  }
}
