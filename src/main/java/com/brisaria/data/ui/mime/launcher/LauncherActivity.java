/*
 * Launch screen that holds startup until the user has given privacy consent. onCreate sets the
 * layout, creates the LauncherPresenter and runs permissionsCheck, which either shows the consent
 * dialog or tells the presenter directly through onPermissionsGranted. The toMain callback starts
 * CoreManager init, and its completion shows the splash in binding.container. When the splash
 * finishes, MainActivity is opened and the launcher finishes. While the splash shows, the masker
 * view swallows touches.
 */
package com.brisaria.data.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.brisaria.data.common.App;
import com.brisaria.data.databinding.ActivityLauncherBinding;
import com.brisaria.data.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PermissionsAgreeUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.zwsjda.vtbi.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenterContract>
        implements LauncherView {


    /**
     * Consent is stored by PermissionsAgreeUtils, so after a user has agreed once, later launches
     * skip the dialog and go straight to the presenter.
     */
    private void permissionsCheck() {
        if (!PermissionsAgreeUtils.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.OnPermissionsListener() {
            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy page also receives the channel and privacy extras; the agreement
                // page below gets only the type and the two display names.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "PVZBT盒子");
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "PVZBT盒子");
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                // The presenter is not notified here, so this activity does not move on toward
                // toMain from a refusal.
                VTBApplication.getInstance().onPrivacyRefused();
            }

            @Override
            public void onAgree() {
                // Order: the application is told first, then the presenter proceeds, then the
                // agreed flag is saved so the next launch skips the dialog.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.onPermissionsGranted();
                PermissionsAgreeUtils.setAgreed(LauncherActivity.this, true);
            }
        });
        // The dialog is skipped if the activity is already finishing, since a dialog cannot attach
        // to a window that is going away.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        permissionsCheck();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void toMain() {
        // start is called only from the init completion callback, so the splash is never shown
        // before CoreManager init has finished.
        com.viterbi.basecore.CoreManager.getInstance().init(this, App.CHANNEL, new com.viterbi.basecore.CoreManager.OnInitListener() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start() {
        com.viterbi.basecore.CoreManager.getInstance().showSplash(this, binding.container, new com.viterbi.basecore.CoreManager.OnSplashListener() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext,MainActivity.class);
                startActivity(intent);
                // finish removes the launcher, so pressing back in MainActivity does not return to
                // the splash screen.
                finish();
            }
        });
    }

    @Override
    public void bindEvent() {
        // 开屏展示期间拦截触摸事件
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch while the splash is showing, so views
                // underneath get nothing. Otherwise, false lets the touch pass through.
                if (com.viterbi.basecore.CoreManager.getInstance().isSplashShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
