/*
 * Binds the layout_tab_grab_order layout: a ConstraintLayout root with two text views and a plain
 * bottom view. bind looks up tv_numbers, tv_title and v_tab_bottom in that order and builds the
 * holder only when all three exist. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class LayoutTabGrabOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so it offers base View operations such as visibility and background
   * without a cast.
   */
  @NonNull
  public final View vTabBottom;

  private LayoutTabGrabOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNumbers, @NonNull TextView tvTitle, @NonNull View vTabBottom) {
    this.rootView = rootView;
    this.tvNumbers = tvNumbers;
    this.tvTitle = tvTitle;
    this.vTabBottom = vTabBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.layout_tab_grab_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabGrabOrderBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // If tv_title is missing, id is R.id.tv_title at the break and v_tab_bottom is never looked
    // up.
    missingId: {
      id = R.id.tv_numbers;
      TextView tvNumbers = rootView.findViewById(id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_bottom;
      View vTabBottom = rootView.findViewById(id);
      if (vTabBottom == null) {
        break missingId;
      }

      return new LayoutTabGrabOrderBinding((ConstraintLayout) rootView, tvNumbers, tvTitle,
          vTabBottom);
    }
    // getResourceName turns the failing id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
