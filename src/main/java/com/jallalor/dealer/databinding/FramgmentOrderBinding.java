/*
 * Exposes the views of the framgment_order layout as typed final fields. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds every required child by id in
 * declaration order and throws, naming the first id it cannot find. Only a complete set of views
 * reaches the private constructor. The root must be a LinearLayout, and llDi is that root itself,
 * so llDi and getRoot() return the same object.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class FramgmentOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind also stores this reference in llDi.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLll;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as RelativeLayout, so the view with id fl in this layout must be of that class, or bind
   * fails with ClassCastException at its assignment.
   */
  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final LinearLayout llDi;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvAssignWorkers;

  @NonNull
  public final TextView tvCheckAllOrder;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvConstructing;

  @NonNull
  public final TextView tvOrderTag;

  @NonNull
  public final TextView tvPendingAcceptance;

  @NonNull
  public final TextView tvQuotationRecord;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionClosed;

  @NonNull
  public final TextView tvTransactionSuccess;

  @NonNull
  public final View v1;

  /**
   * Private; bind is the only caller, so an instance always has every field set, and since the
   * fields are final they keep these views for the binding's lifetime.
   */
  private FramgmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLll, @NonNull ConstraintLayout clTop,
      @NonNull RelativeLayout fl, @NonNull LinearLayout llDi, @NonNull TextView tvAfterSale,
      @NonNull TextView tvAssignWorkers, @NonNull TextView tvCheckAllOrder,
      @NonNull TextView tvComplaint, @NonNull TextView tvConstructing,
      @NonNull TextView tvOrderTag, @NonNull TextView tvPendingAcceptance,
      @NonNull TextView tvQuotationRecord, @NonNull TextView tvRefund, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull TextView tvTransactionClosed,
      @NonNull TextView tvTransactionSuccess, @NonNull View v1) {
    this.rootView = rootView;
    this.clLll = clLll;
    this.clTop = clTop;
    this.fl = fl;
    this.llDi = llDi;
    this.tvAfterSale = tvAfterSale;
    this.tvAssignWorkers = tvAssignWorkers;
    this.tvCheckAllOrder = tvCheckAllOrder;
    this.tvComplaint = tvComplaint;
    this.tvConstructing = tvConstructing;
    this.tvOrderTag = tvOrderTag;
    this.tvPendingAcceptance = tvPendingAcceptance;
    this.tvQuotationRecord = tvQuotationRecord;
    this.tvRefund = tvRefund;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTransactionClosed = tvTransactionClosed;
    this.tvTransactionSuccess = tvTransactionSuccess;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout attributes yield no layout params
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static FramgmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout root, which bind needs in order to search it
    // and cast it.
    View root = inflater.inflate(R.layout.framgment_order, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id first and then searches rootView and its descendants, so id always names the
   * lookup in progress. llDi takes no lookup, and v1 is searched last. Example: if cl_lll and
   * cl_top are found but tv_after_sale is not, fl has already been found, and the block is left
   * with id equal to R.id.tv_after_sale; nothing after it is searched.
   */
  @NonNull
  public static FramgmentOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_lll;
      ConstraintLayout clLll = rootView.findViewById(id);
      if (clLll == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl;
      RelativeLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      // The root cast to LinearLayout, not a found child; a root of another class throws
      // ClassCastException here.
      LinearLayout llDi = (LinearLayout) rootView;

      id = R.id.tv_after_sale;
      TextView tvAfterSale = rootView.findViewById(id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_assign_workers;
      TextView tvAssignWorkers = rootView.findViewById(id);
      if (tvAssignWorkers == null) {
        break missingId;
      }

      id = R.id.tv_check_all_order;
      TextView tvCheckAllOrder = rootView.findViewById(id);
      if (tvCheckAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_constructing;
      TextView tvConstructing = rootView.findViewById(id);
      if (tvConstructing == null) {
        break missingId;
      }

      id = R.id.tv_order_tag;
      TextView tvOrderTag = rootView.findViewById(id);
      if (tvOrderTag == null) {
        break missingId;
      }

      id = R.id.tv_pending_acceptance;
      TextView tvPendingAcceptance = rootView.findViewById(id);
      if (tvPendingAcceptance == null) {
        break missingId;
      }

      id = R.id.tv_quotation_record;
      TextView tvQuotationRecord = rootView.findViewById(id);
      if (tvQuotationRecord == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_closed;
      TextView tvTransactionClosed = rootView.findViewById(id);
      if (tvTransactionClosed == null) {
        break missingId;
      }

      id = R.id.tv_transaction_success;
      TextView tvTransactionSuccess = rootView.findViewById(id);
      if (tvTransactionSuccess == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; casting the root again gives rootView and llDi
      // one shared reference.
      return new FramgmentOrderBinding((LinearLayout) rootView, clLll, clTop, fl, llDi,
          tvAfterSale, tvAssignWorkers, tvCheckAllOrder, tvComplaint, tvConstructing, tvOrderTag,
          tvPendingAcceptance, tvQuotationRecord, tvRefund, tvTag, tvTitle, tvTransactionClosed,
          tvTransactionSuccess, v1);
    }
    // id is the failed lookup's value; converting it to its resource name makes the message
    // identify the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result promise instead of handing back a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
