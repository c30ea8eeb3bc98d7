/* Stand-in for the ad SDK's TTRewardVideoAd (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.os.Bundle;

public interface TTRewardVideoAd {

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    interface RewardAdPlayAgainController {
        void getPlayAgainCondition(int playAgainGetNum, Callback callback);

        // Takes the controller's answer for that play-again count.
        interface Callback {
            void onCondition(Bundle condition);
        }
    }
}
