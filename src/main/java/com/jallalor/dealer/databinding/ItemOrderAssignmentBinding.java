/*
 * Binds the order assignment list item layout, R.layout.item_order_assignment, to nine TextViews
 * and two plain Views under a ConstraintLayout root. inflate loads the layout without attaching,
 * optionally adds it to the parent, and passes it to bind. bind resolves the eleven ids in a fixed
 * order. It either returns a holder with every field set or throws naming the first absent id.
 * Callers fill each row through the public fields and use getRoot for placement.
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

public final class ItemOrderAssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfigurationBrand;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFeeTag;

  @NonNull
  public final TextView tvOrderFee;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvSettlementAddress;

  @NonNull
  public final TextView tvSettlementTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * All arguments come from bind after their null checks, so the constructor stores them without
   * checking again. Being private, it makes bind the only way to build an instance.
   */
  private ItemOrderAssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfigurationBrand, @NonNull TextView tvDistance,
      @NonNull TextView tvFeeTag, @NonNull TextView tvOrderFee, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPartName, @NonNull TextView tvSettlementAddress,
      @NonNull TextView tvSettlementTime, @NonNull TextView tvType, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.tvConfigurationBrand = tvConfigurationBrand;
    this.tvDistance = tvDistance;
    this.tvFeeTag = tvFeeTag;
    this.tvOrderFee = tvOrderFee;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPartName = tvPartName;
    this.tvSettlementAddress = tvSettlementAddress;
    this.tvSettlementTime = tvSettlementTime;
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
  public static ItemOrderAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no parent; the root then gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the item root instead of the
    // parent. The addView below runs only when requested and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAssignmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the constructor call with id set to the missing view's id. For
    // example, if the first four views resolve but tv_order_status does not, the remaining six
    // lookups are skipped and the message names tv_order_status.
    missingId: {
      id = R.id.tv_configuration_brand;
      TextView tvConfigurationBrand = rootView.findViewById(id);
      if (tvConfigurationBrand == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fee_tag;
      TextView tvFeeTag = rootView.findViewById(id);
      if (tvFeeTag == null) {
        break missingId;
      }

      id = R.id.tv_order_fee;
      TextView tvOrderFee = rootView.findViewById(id);
      if (tvOrderFee == null) {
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

      id = R.id.tv_settlement_address;
      TextView tvSettlementAddress = rootView.findViewById(id);
      if (tvSettlementAddress == null) {
        break missingId;
      }

      id = R.id.tv_settlement_time;
      TextView tvSettlementTime = rootView.findViewById(id);
      if (tvSettlementTime == null) {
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

      // This line runs only after all eleven lookups returned non-null; the cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ItemOrderAssignmentBinding((ConstraintLayout) rootView, tvConfigurationBrand,
          tvDistance, tvFeeTag, tvOrderFee, tvOrderStatus, tvPartName, tvSettlementAddress,
          tvSettlementTime, tvType, v1, v2);
    }
    // getResourceName converts the int id to its full resource name. The exception type is
    // NullPointerException even though the cause is a view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
