/*
 * View binding for the item_game_data_02 layout: one image and three text views under a
 * ConstraintLayout root. inflate creates the view without attaching, optionally adds it to the
 * parent, then passes it to bind. bind resolves the four views in a fixed order and builds the
 * binding only when all of them are found. The first missing ID ends the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.brisaria.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zwsjda.vtbi.R;

public final class ItemGameData02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  private ItemGameData02Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv01,
      @NonNull TextView textView15, @NonNull TextView tv01, @NonNull TextView tv02) {
    this.rootView = rootView;
    this.iv01 = iv01;
    this.textView15 = textView15;
    this.tv01 = tv01;
    this.tv02 = tv02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameData02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameData02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the item root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_game_data_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameData02Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_01, textView15, tv_01, tv_02. Each one updates id first, so a
    // break reports the exact view that was missing.
    missingId: {
      id = R.id.iv_01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemGameData02Binding((ConstraintLayout) rootView, iv01, textView15, tv01, tv02);
    }
    // Resolves the missing int ID to its resource name. For example, a layout without tv_02 yields
    // a message ending in that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
