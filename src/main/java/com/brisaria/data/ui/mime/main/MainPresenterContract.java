/*
 * Presenter calls that start the game-data and wallpaper-game fetches.
 */
package com.brisaria.data.ui.mime.main;

import com.viterbi.common.base.IBasePresenter;

/**
 *
 * 契约类
 */
public interface MainPresenterContract extends IBasePresenter {

    void requestGameDataUrls();

    void requestWallpaperUrls();
}
