package com.brisaria.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for R.layout.activity_game_data_show. A game detail screen: its image, an ad container and its content blocks.
 */
public abstract class ActivityGameDataShowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView ry;

  protected ActivityGameDataShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView ivBg, RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivBg = ivBg;
    this.ry = ry;
  }
}
