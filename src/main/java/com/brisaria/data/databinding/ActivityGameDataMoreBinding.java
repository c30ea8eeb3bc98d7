/*
 * Holds the layout's four id'd views as final fields, set once in the constructor; the Impl
 * subclass supplies them from its mapped bindings array.
 */
package com.brisaria.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for R.layout.activity_game_data_more. A list screen with a header of back button, title and image.
 */
public abstract class ActivityGameDataMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv01;

  protected ActivityGameDataMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv01, ImageView ivBack, RecyclerView recycler, TextView tv01) {
    // The Impl passes 0 as _localFieldCount, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tv01 = tv01;
  }
}
