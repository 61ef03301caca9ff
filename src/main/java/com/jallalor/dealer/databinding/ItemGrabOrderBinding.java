/*
 * Binds the item_grab_order layout: a ConstraintLayout root holding a LinearLayout, ten text views
 * and one plain View, each reached through a public final field. The inflate overloads create the
 * view tree and hand its root to bind. bind looks up all twelve ids in turn and either builds the
 * object or throws, naming the first id it could not find. Fields are assigned once in the private
 * constructor, so they stay on the same views for the life of the binding.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemGrabOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llZ;

  @NonNull
  public final TextView tvConditionType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderBrand;

  @NonNull
  public final TextView tvOrderStageType;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeValue;

  /**
   * Declared as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vOrder;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemGrabOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llZ,
      @NonNull TextView tvConditionType, @NonNull TextView tvDistance,
      @NonNull TextView tvOrderAddress, @NonNull TextView tvOrderBrand,
      @NonNull TextView tvOrderStageType, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType, @NonNull TextView tvServiceFee,
      @NonNull TextView tvServiceFeeValue, @NonNull View vOrder) {
    this.rootView = rootView;
    this.llZ = llZ;
    this.tvConditionType = tvConditionType;
    this.tvDistance = tvDistance;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderBrand = tvOrderBrand;
    this.tvOrderStageType = tvOrderStageType;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeValue = tvServiceFeeValue;
    this.vOrder = vOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters are not generated from any container. Use
   * the three-argument overload when a parent is known.
   */
  @NonNull
  public static ItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout root that bind
   * expects. attachToParent true then calls parent.addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grab_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrabOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Twelve lookups run in declaration order, and a null at any step breaks out with id still set
    // to that step. For example, if ll_z and tv_condition_type resolve but tv_distance does not,
    // the exception names tv_distance and the later ids are never checked.
    missingId: {
      id = R.id.ll_z;
      LinearLayout llZ = rootView.findViewById(id);
      if (llZ == null) {
        break missingId;
      }

      id = R.id.tv_condition_type;
      TextView tvConditionType = rootView.findViewById(id);
      if (tvConditionType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = rootView.findViewById(id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_brand;
      TextView tvOrderBrand = rootView.findViewById(id);
      if (tvOrderBrand == null) {
        break missingId;
      }

      // The id is spelled tv_orderStage_type, so a layout edit must keep that exact spelling for
      // this lookup to succeed.
      id = R.id.tv_orderStage_type;
      TextView tvOrderStageType = rootView.findViewById(id);
      if (tvOrderStageType == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = rootView.findViewById(id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_value;
      TextView tvServiceFeeValue = rootView.findViewById(id);
      if (tvServiceFeeValue == null) {
        break missingId;
      }

      id = R.id.v_order;
      View vOrder = rootView.findViewById(id);
      if (vOrder == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ItemGrabOrderBinding((ConstraintLayout) rootView, llZ, tvConditionType, tvDistance,
          tvOrderAddress, tvOrderBrand, tvOrderStageType, tvOrderStatus, tvOrderTime, tvOrderType,
          tvServiceFee, tvServiceFeeValue, vOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
