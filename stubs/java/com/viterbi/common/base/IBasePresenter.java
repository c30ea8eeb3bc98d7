/* Stand-in for the app maker's base library (not served): what every presenter is. */
package com.viterbi.common.base;

public interface IBasePresenter {
}
