/*
 * Holds the views of a grid page with a status bar view, a header image and three text views, plus
 * a click listener variable; a subclass casts its mapped views into the constructor and implements
 * setOnClickListener.
 */
package com.brisaria.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.viterbi.common.widget.view.StatusBarView;

/**
 * Base binding for R.layout.fra_main_03. A grid page under a status bar, a header and an ad container.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the fields' alphabetical order, so whoever calls this must pass views in the
   * same order.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageView, RecyclerView recycler, StatusBarView statusBarView2, TextView textView11, TextView textView12, TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.recycler = recycler;
    this.statusBarView2 = statusBarView2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
