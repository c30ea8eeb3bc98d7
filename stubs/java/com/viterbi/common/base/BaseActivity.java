/*
 * Stand-in for the app maker's base library (not served): an activity with its data binding and
 * presenter; setDataBindingLayout sets the content, then runs initView and bindEvent.
 */
package com.viterbi.common.base;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseActivity<B extends ViewDataBinding, P extends IBasePresenter>
        extends FragmentActivity implements View.OnClickListener {

    protected B binding;
    protected P presenter;
    protected Activity mContext = this;

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    public void setDataBindingLayout(int layoutId) {
        binding = bindContent(layoutId);
        initView();
        bindEvent();
    }

    protected B bindContent(int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void hideLoadingDialog() {
    }

    public void networkstateChange(boolean netType) {
    }
}
