/*
 * Binds the order list item layout, R.layout.item_my_order, to typed references. Both inflate
 * overloads inflate the layout and pass the root to bind, which finds six TextViews and two plain
 * Views under it and builds an immutable holder. A caller inflates once per row, fills the public
 * fields, and places the view returned by getRoot. If any required id is absent, bind throws
 * before an object exists, so every built instance has all of its fields non-null.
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

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfiguration;

  @NonNull
  public final TextView tvConfigurationBrand;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ItemMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfiguration, @NonNull TextView tvConfigurationBrand,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPartName, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.tvConfiguration = tvConfiguration;
    this.tvConfigurationBrand = tvConfigurationBrand;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPartName = tvPartName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below by hand, so both inflate paths end in the same bind call. With attachToParent
    // true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the id of the first view that was not found.
    missingId: {
      id = R.id.tv_configuration;
      TextView tvConfiguration = rootView.findViewById(id);
      if (tvConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_configuration_brand;
      TextView tvConfigurationBrand = rootView.findViewById(id);
      if (tvConfigurationBrand == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = rootView.findViewById(id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // throws ClassCastException here.
      return new ItemMyOrderBinding((ConstraintLayout) rootView, tvConfiguration,
          tvConfigurationBrand, tvOrderStatus, tvPartName, tvTime, tvType, v1, v2);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_time gives a
    // message ending in the package-qualified name of tv_time rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
