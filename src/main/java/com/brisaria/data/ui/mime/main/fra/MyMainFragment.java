/*
 * Builds the settings tab of the main screen. It shows the personalized-ad switch with its saved
 * state and writes each change back through AdManager. Taps on its rows open the agreement,
 * privacy, feedback and about screens. Each resume is reported to the ad layer under the MINE
 * scene.
 */
package com.brisaria.data.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brisaria.data.common.App;
import com.brisaria.data.databinding.FraMainMyBinding;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdScene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.privacy.PrivacySetting;
import com.zwsjda.vtbi.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    /**
     * Takes no arguments and sets no arguments bundle, so nothing needs restoring when the
     * fragment is recreated.
     */
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();

        return fragment;
    }

    @Override
    public void bindEvent() {
        // One listener on the binding sends the tapped view to onClickCallback, which picks the
        // action by view id.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {

        // The saved value is applied before the listener is attached, so setting the first checked
        // state does not run onCheckedChanged and write the same value back.
        boolean isAdOnOff = AdManager.getInstance().isPersonalizedOn(getActivity());
        binding.stGxh.setChecked(isAdOnOff);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the new state to AdManager at once, with no confirmation
                // step.
                AdManager.getInstance().setPersonalizedOn(getActivity(), isChecked);
            }
        });
        // The privacy setting entry stays hidden
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        // An id that matches no case does nothing.
        switch (view.getId()) {
            // Opens the shared policy screen in agreement mode; the type extra carries the enum
            // constant's name as a string, and the two replay extras give the names that page
            // shows.
            case R.id.ll_mine_tiaokuan:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "PVZBT\u76d2\u5b50");
                startActivity(intent);

                break;
            // This row is reachable only if it is made visible again, because initView hides it.
            case R.id.ll_yinsi_setting:
                new PrivacySetting(getActivity()).open();

                break;
            case R.id.ll_mine_yinsi:

                // Opens the same screen in privacy mode; unlike the agreement case, it also passes
                // the channel and privacy values held in App.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "PVZBT\u76d2\u5b50");
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.APP_PRIVACY);

                startActivity(intent);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume and tags this resume with AdScene.MINE.
        AdManager.getInstance().onPageResume(getActivity(), AdScene.MINE);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
