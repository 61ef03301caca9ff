/*
 * Gives typed, non-null access to the views of the grab order detail layout. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up all twenty-one views by
 * id in a fixed order, then either builds the binding or throws, naming the first missing id. The
 * fields are final and set only through the private constructor, so a binding never changes which
 * views it points to.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

/**
 * Holds the views of activity_grab_order_detail, found once in bind(). The toolbar comes from an
 * include without an id, so it has no field here.
 */
public final class ActivityGrabOrderDetailBinding implements ViewBinding {
  /**
   * The root returned by getRoot: the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type is checked when bind assigns its lookup. A view with the right id but the
   * wrong class, such as a TextView under cl5, throws ClassCastException at that point instead of
   * giving a missing-view error.
   */
  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ImageView ivToMap;

  @NonNull
  public final RecyclerView rvGrabOrderDetail;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvClientAddress;

  @NonNull
  public final TextView tvClientComment;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientPhone;

  @NonNull
  public final TextView tvDealerCredit;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvDealerPhone;

  @NonNull
  public final TextView tvDownOrderTime;

  @NonNull
  public final TextView tvGetOrder;

  @NonNull
  public final TextView tvOrderBrand;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTotalPrice;

  /**
   * Held apart from tvOrderPrice because the ids tv_orderprice and tv_order_price name two
   * different views, and both must exist.
   */
  @NonNull
  public final TextView tvOrderprice;

  @NonNull
  public final TextView tvQuotedPrice;

  @NonNull
  public final TextView tvRejectOrder;

  /**
   * Private, so a binding is made only by bind after every view has been found; no field is ever
   * null.
   */
  private ActivityGrabOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl5,
      @NonNull ImageView ivToMap,
      @NonNull RecyclerView rvGrabOrderDetail,
      @NonNull TextView tvBrandName,
      @NonNull TextView tvClientAddress,
      @NonNull TextView tvClientComment,
      @NonNull TextView tvClientName,
      @NonNull TextView tvClientPhone,
      @NonNull TextView tvDealerCredit,
      @NonNull TextView tvDealerName,
      @NonNull TextView tvDealerPhone,
      @NonNull TextView tvDownOrderTime,
      @NonNull TextView tvGetOrder,
      @NonNull TextView tvOrderBrand,
      @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTotalPrice,
      @NonNull TextView tvOrderprice,
      @NonNull TextView tvQuotedPrice,
      @NonNull TextView tvRejectOrder) {
    this.rootView = rootView;
    this.cl5 = cl5;
    this.ivToMap = ivToMap;
    this.rvGrabOrderDetail = rvGrabOrderDetail;
    this.tvBrandName = tvBrandName;
    this.tvClientAddress = tvClientAddress;
    this.tvClientComment = tvClientComment;
    this.tvClientName = tvClientName;
    this.tvClientPhone = tvClientPhone;
    this.tvDealerCredit = tvDealerCredit;
    this.tvDealerName = tvDealerName;
    this.tvDealerPhone = tvDealerPhone;
    this.tvDownOrderTime = tvDownOrderTime;
    this.tvGetOrder = tvGetOrder;
    this.tvOrderBrand = tvOrderBrand;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvOrderprice = tvOrderprice;
    this.tvQuotedPrice = tvQuotedPrice;
    this.tvRejectOrder = tvRejectOrder;
  }

  /**
   * Returns the root typed as LinearLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is not attached.
   */
  @NonNull
  public static ActivityGrabOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityGrabOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_grab_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks any required id fails here.
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, provided it holds every id below and is itself a
   * LinearLayout.
   */
  @NonNull
  public static ActivityGrabOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read it once a
    // break leaves the block.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found.
    missingId: {
      // Lookups run in this fixed order, so if both cl5 and tv_reject_order were missing, only cl5
      // would be named.
      id = R.id.cl5;
      ConstraintLayout cl5 = rootView.findViewById(id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.iv_to_map;
      ImageView ivToMap = rootView.findViewById(id);
      if (ivToMap == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so these views may sit at any depth,
      // not only directly under it.
      id = R.id.rv_grab_order_detail;
      RecyclerView rvGrabOrderDetail = rootView.findViewById(id);
      if (rvGrabOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_client_address;
      TextView tvClientAddress = rootView.findViewById(id);
      if (tvClientAddress == null) {
        break missingId;
      }

      id = R.id.tv_client_comment;
      TextView tvClientComment = rootView.findViewById(id);
      if (tvClientComment == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_client_phone;
      TextView tvClientPhone = rootView.findViewById(id);
      if (tvClientPhone == null) {
        break missingId;
      }

      id = R.id.tv_dealer_credit;
      TextView tvDealerCredit = rootView.findViewById(id);
      if (tvDealerCredit == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_dealer_phone;
      TextView tvDealerPhone = rootView.findViewById(id);
      if (tvDealerPhone == null) {
        break missingId;
      }

      id = R.id.tv_down_order_time;
      TextView tvDownOrderTime = rootView.findViewById(id);
      if (tvDownOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_get_order;
      TextView tvGetOrder = rootView.findViewById(id);
      if (tvGetOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_brand;
      TextView tvOrderBrand = rootView.findViewById(id);
      if (tvOrderBrand == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      TextView tvOrderTotalPrice = rootView.findViewById(id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_orderprice;
      TextView tvOrderprice = rootView.findViewById(id);
      if (tvOrderprice == null) {
        break missingId;
      }

      id = R.id.tv_quoted_price;
      TextView tvQuotedPrice = rootView.findViewById(id);
      if (tvQuotedPrice == null) {
        break missingId;
      }

      id = R.id.tv_reject_order;
      TextView tvRejectOrder = rootView.findViewById(id);
      if (tvRejectOrder == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityGrabOrderDetailBinding((LinearLayout) rootView, cl5, ivToMap,
          rvGrabOrderDetail, tvBrandName, tvClientAddress, tvClientComment, tvClientName,
          tvClientPhone, tvDealerCredit, tvDealerName, tvDealerPhone, tvDownOrderTime, tvGetOrder,
          tvOrderBrand, tvOrderNumber, tvOrderPrice, tvOrderTime, tvOrderTotalPrice, tvOrderprice,
          tvQuotedPrice, tvRejectOrder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/name form, so the message names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
