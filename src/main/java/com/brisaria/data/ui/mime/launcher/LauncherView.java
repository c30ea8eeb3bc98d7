/*
 * View callback, toMain, which begins core init and the splash.
 */
package com.brisaria.data.ui.mime.launcher;

import com.viterbi.common.base.IBaseView;

public interface LauncherView extends IBaseView {

    void toMain();
}
