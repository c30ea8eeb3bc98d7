/*
 * Holds the home page's views plus the click listener variable; FraMain01BindingImpl sets the
 * fields once and applies the listener to both more-links on each rebind.
 */
package com.brisaria.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for R.layout.fra_main_01. The home page: two lists, each with its "more" link, which get the click listener.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler02;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore02;

  /**
   * Set only through setOnClickListener; may be null, which clears the links' listener on the next
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, RecyclerView recycler, RecyclerView recycler02, TextView tvMore, TextView tvMore02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.recycler = recycler;
    this.recycler02 = recycler02;
    this.tvMore = tvMore;
    this.tvMore02 = tvMore02;
  }

  /**
   * Stores the listener and marks it dirty; the views receive it when the pending rebind runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
