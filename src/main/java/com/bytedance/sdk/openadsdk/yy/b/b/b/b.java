/*
 * Adapts a reward video ad listener to the Bridge interface. Each event code is turned into the
 * matching listener callback. Two codes carry arguments read from numbered slots of the ValueSet,
 * the others carry none, and unknown codes are ignored. The overridable hook b runs after
 * dispatch, and call returns null in every case.
 */
package com.bytedance.sdk.openadsdk.yy.b.b.b;

import app.value.ValueBundle;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class b implements Bridge {

  private final TTRewardVideoAd.RewardAdInteractionListener listener;

  private ValueSet values;

  public b(TTRewardVideoAd.RewardAdInteractionListener listener) {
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
    // A null listener makes every call a no-op that also skips the hook.
    if (listener == null) {
      return null;
    }

    switch (type) {
      case 121101:
        listener.onAdShow();
        break;
      case 121102:
        listener.onAdVideoBarClick();
        break;
      case 121103:
        listener.onAdClose();
        break;
      case 121104:
        listener.onVideoComplete();
        break;
      case 121105:
        listener.onVideoError();
        break;
      case 121106: {
        // Slots 0 to 4 hold the verify flag, amount, name, error code and message, in the order
        // onRewardVerify takes them, so a sender must fill the slots in that order.
        boolean rewardVerify = values.booleanValue(0);
        int rewardAmount = values.intValue(1);
        String rewardName = values.objectValue(2, String.class);
        int errorCode = values.intValue(3);
        String errorMsg = values.objectValue(4, String.class);
        listener.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
      }
      break;
      case 121107: {
        // Slot 2 is read as a Bundle and passed through unchanged as the extra info.
        boolean isRewardValid = values.booleanValue(0);
        int rewardType = values.intValue(1);
        Bundle extraInfo = values.objectValue(2, Bundle.class);
        listener.onRewardArrived(isRewardValid, rewardType, extraInfo);
      }
      break;
      case 121108:
        listener.onSkippedVideo();
        break;
      default:
        break;
    }

    b(type, values, returnType);
    return null;

  }
}
