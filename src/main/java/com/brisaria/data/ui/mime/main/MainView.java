/*
 * View callback receiving fetched game entities from MainPresenter's load methods.
 */
package com.brisaria.data.ui.mime.main;

import com.brisaria.data.entitys.GameDataEntity;
import com.viterbi.common.base.IBaseView;

import java.util.List;

public interface MainView extends IBaseView {

    void queryJsonSuccess(List<GameDataEntity> entityList);
}
