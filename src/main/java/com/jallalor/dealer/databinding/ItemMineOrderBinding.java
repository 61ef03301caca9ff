/*
 * Binds the item_mine_order layout: a FrameLayout root holding six text views, exposed as public
 * final fields. Both inflate overloads end in bind, which checks each id in turn before
 * constructing the object. The first missing id is reported in a NullPointerException, so callers
 * never receive a binding with a null view.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemMineOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfiguration;

  @NonNull
  public final TextView tvOrderBrand;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  private ItemMineOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvConfiguration, @NonNull TextView tvOrderBrand,
      @NonNull TextView tvOrderTime, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvConfiguration = tvConfiguration;
    this.tvOrderBrand = tvOrderBrand;
    this.tvOrderTime = tvOrderTime;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  /**
   * Returns the FrameLayout root, which is the view callers attach to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root's layout parameters are left for the caller to
   * set.
   */
  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so the root comes back for bind. addView
   * runs only when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go tv_address, tv_configuration, tv_order_brand, tv_order_time, tv_status, tv_type.
    // A null at any step leaves id on that view and skips the rest; for example, a missing
    // tv_status is reported only after the first four succeed.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_configuration;
      TextView tvConfiguration = rootView.findViewById(id);
      if (tvConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_order_brand;
      TextView tvOrderBrand = rootView.findViewById(id);
      if (tvOrderBrand == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new ItemMineOrderBinding((FrameLayout) rootView, tvAddress, tvConfiguration,
          tvOrderBrand, tvOrderTime, tvStatus, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
