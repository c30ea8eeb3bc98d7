/*
 * Stand-in for the app maker's base library (not served): a BaseActivity under a title bar whose
 * left image goes back.
 */
package com.viterbi.common.base;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends IBasePresenter>
        extends BaseActivity<B, P> {

    private ImageView imageViewLeft;
    private TextView titleView;

    @Override
    protected B bindContent(int layoutId) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout toolBar = new LinearLayout(this);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setOnClickListener(v -> finish());
        titleView = new TextView(this);
        toolBar.addView(imageViewLeft);
        toolBar.addView(titleView);
        page.addView(toolBar);
        setContentView(page);
        return DataBindingUtil.inflate(getLayoutInflater(), layoutId, page, true);
    }

    public void initToolBar(String title) {
        titleView.setText(title);
    }

    public ImageView getImageViewLeft() {
        return imageViewLeft;
    }
}
