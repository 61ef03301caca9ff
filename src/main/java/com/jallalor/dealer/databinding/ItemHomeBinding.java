/*
 * Binds the item_home layout, exposing an image view and a text view found under a
 * ConstraintLayout root. bind checks iv_identity then tv_identity and throws, naming the first one
 * absent. The inflate overloads create the tree and delegate to bind.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final TextView tvIdentity;

  private ItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIdentity,
      @NonNull TextView tvIdentity) {
    this.rootView = rootView;
    this.ivIdentity = ivIdentity;
    this.tvIdentity = tvIdentity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so nothing is attached and the caller places getRoot() itself.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters. Adding to parent happens afterwards and
   * needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Both views must be present. For example, a layout missing only tv_identity passes the first
    // check and fails on the second, naming tv_identity.
    missingId: {
      id = R.id.iv_identity;
      ImageView ivIdentity = rootView.findViewById(id);
      if (ivIdentity == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemHomeBinding((ConstraintLayout) rootView, ivIdentity, tvIdentity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
