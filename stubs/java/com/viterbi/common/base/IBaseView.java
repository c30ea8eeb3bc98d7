/* Stand-in for the app maker's base library (not served): a screen's side of a presenter. */
package com.viterbi.common.base;

public interface IBaseView {
    void hideLoading();
}
