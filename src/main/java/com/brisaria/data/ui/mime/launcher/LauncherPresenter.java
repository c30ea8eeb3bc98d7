/*
 * Sends the launcher view to the main screen once permissions are granted, through the view
 * BasePresenter keeps.
 */
package com.brisaria.data.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public class LauncherPresenter extends BasePresenter<LauncherView> implements LauncherPresenterContract {

    public LauncherPresenter(LauncherView view) {
        super(view);
    }

    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
