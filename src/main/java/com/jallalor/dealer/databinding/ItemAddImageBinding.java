/*
 * Binds the two ImageViews of the item_add_image layout, with a ConstraintLayout root, to final
 * fields; inflate passes the layout root to bind, which returns an instance only when both are
 * found.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivDeleteItem;

  /**
   * Private; bind is the only caller, so both image fields are set and non-null in every instance.
   */
  private ItemAddImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddImage,
      @NonNull ImageView ivDeleteItem) {
    this.rootView = rootView;
    this.ivAddImage = ivAddImage;
    this.ivDeleteItem = ivDeleteItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not parent, reaches bind; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // iv_add_image is searched first. If it is missing, the exception names it even when
    // iv_delete_item is also absent, since the search stops at the first null.
    missingId: {
      id = R.id.iv_add_image;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_delete_item;
      ImageView ivDeleteItem = rootView.findViewById(id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      return new ItemAddImageBinding((ConstraintLayout) rootView, ivAddImage, ivDeleteItem);
    }
    // Turns the id of the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
