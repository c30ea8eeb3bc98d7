package com.brisaria.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for R.layout.activity_game_data_show_02. A game detail screen: its image, an ad container and its content blocks.
 */
public abstract class ActivityGameDataShow02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView ry;

  protected ActivityGameDataShow02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivBg, RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBg = ivBg;
    this.ry = ry;
  }
}
