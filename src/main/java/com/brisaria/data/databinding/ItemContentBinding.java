/*
 * View binding for the item_content row layout. inflate builds the row without attaching it, then
 * bind looks up the image and text views by ID and wraps them with the ConstraintLayout root. A
 * missing view stops bind with an exception that names its resource, so a layout that drops or
 * renames an ID fails at bind time.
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

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemMsg;

  @NonNull
  public final TextView tvItemMsg;

  private ItemContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemMsg,
      @NonNull TextView tvItemMsg) {
    this.rootView = rootView;
    this.ivItemMsg = ivItemMsg;
    this.tvItemMsg = tvItemMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the row itself, not the parent. Attaching
    // is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing ID.
    // For example, a missing tv_item_msg leaves id as R.id.tv_item_msg for the message.
    missingId: {
      id = R.id.iv_item_msg;
      ImageView ivItemMsg = rootView.findViewById(id);
      if (ivItemMsg == null) {
        break missingId;
      }

      id = R.id.tv_item_msg;
      TextView tvItemMsg = rootView.findViewById(id);
      if (tvItemMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemContentBinding((ConstraintLayout) rootView, ivItemMsg, tvItemMsg);
    }
    // getResourceName turns the int ID into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
