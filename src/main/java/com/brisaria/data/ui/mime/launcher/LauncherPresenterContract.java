package com.brisaria.data.ui.mime.launcher;

import com.viterbi.common.base.IBasePresenter;

/**
 *
 * 契约类
 */
public interface LauncherPresenterContract extends IBasePresenter {

    //权限组允许后的判断事项
    void onPermissionsGranted();
}
