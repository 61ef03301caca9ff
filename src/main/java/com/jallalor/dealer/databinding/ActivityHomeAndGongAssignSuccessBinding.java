/*
 * Binds the views of the activity_home_and_gong_assign_success layout to typed public fields, so
 * callers can reach them without searching by id. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required id in a fixed order, wraps the included
 * ic_order_select view in a LayoutOrderPublicBinding, and only then calls the private constructor.
 * A missing id ends in a NullPointerException that names it, so no partial instance is ever
 * returned.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

/**
 * Holds final references and nothing else: it sets no text, listeners or adapters. All fields
 * point into the single tree given to bind, so a freshly inflated tree needs a new instance.
 */
public final class ActivityHomeAndGongAssignSuccessBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout. bind casts the view it receives to this type, so the
   * layout's top element must be a LinearLayout, or bind fails with ClassCastException even after
   * every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clInstall;

  @NonNull
  public final CardView cv;

  /**
   * Holds a nested binding instead of a view. LayoutOrderPublicBinding.bind builds it from the
   * view found under ic_order_select, so callers reach that included part's views through this
   * object rather than through fields here.
   */
  @NonNull
  public final LayoutOrderPublicBinding icOrderSelect;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvSettlementImage;

  @NonNull
  public final RecyclerView rvWorkers;

  @NonNull
  public final RecyclerView ryUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClientComment;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientPhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvDealerPhone;

  @NonNull
  public final TextView tvDownOrderTime;

  @NonNull
  public final TextView tvFeeTag;

  @NonNull
  public final TextView tvOrderFee;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvProjectManagerName;

  @NonNull
  public final TextView tvProjectManagerPhone;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvSettlementDetail;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTypeName;

  /**
   * These six fields are declared only as View, so bind accepts any view class under their ids,
   * and callers need a cast to use subclass methods.
   */
  @NonNull
  public final View vH1;

  @NonNull
  public final View vH2;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vMineorder;

  /**
   * Private, so an instance comes only from bind, which passes no null argument; it stores each
   * argument as given and does no checks of its own.
   */
  private ActivityHomeAndGongAssignSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clInstall, @NonNull CardView cv,
      @NonNull LayoutOrderPublicBinding icOrderSelect, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvSettlementImage, @NonNull RecyclerView rvWorkers,
      @NonNull RecyclerView ryUser, @NonNull TextView tvAddress, @NonNull TextView tvBrandName,
      @NonNull TextView tvCancel, @NonNull TextView tvClientComment,
      @NonNull TextView tvClientName, @NonNull TextView tvClientPhone,
      @NonNull TextView tvConfirm, @NonNull TextView tvDealerName, @NonNull TextView tvDealerPhone,
      @NonNull TextView tvDownOrderTime, @NonNull TextView tvFeeTag, @NonNull TextView tvOrderFee,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvProjectManagerName,
      @NonNull TextView tvProjectManagerPhone, @NonNull TextView tvServiceType,
      @NonNull TextView tvSettlementDetail, @NonNull TextView tvSubmit, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTypeName,
      @NonNull View vH1, @NonNull View vH2, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vMineorder) {
    this.rootView = rootView;
    this.cl = cl;
    this.clInstall = clInstall;
    this.cv = cv;
    this.icOrderSelect = icOrderSelect;
    this.rvBrand = rvBrand;
    this.rvSettlementImage = rvSettlementImage;
    this.rvWorkers = rvWorkers;
    this.ryUser = ryUser;
    this.tvAddress = tvAddress;
    this.tvBrandName = tvBrandName;
    this.tvCancel = tvCancel;
    this.tvClientComment = tvClientComment;
    this.tvClientName = tvClientName;
    this.tvClientPhone = tvClientPhone;
    this.tvConfirm = tvConfirm;
    this.tvDealerName = tvDealerName;
    this.tvDealerPhone = tvDealerPhone;
    this.tvDownOrderTime = tvDownOrderTime;
    this.tvFeeTag = tvFeeTag;
    this.tvOrderFee = tvOrderFee;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProjectManagerName = tvProjectManagerName;
    this.tvProjectManagerPhone = tvProjectManagerPhone;
    this.tvServiceType = tvServiceType;
    this.tvSettlementDetail = tvSettlementDetail;
    this.tvSubmit = tvSubmit;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTypeName = tvTypeName;
    this.vH1 = vH1;
    this.vH2 = vH2;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vMineorder = vMineorder;
  }

  /**
   * Returns the LinearLayout that was passed to bind, the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have nothing
   * to resolve against.
   */
  @NonNull
  public static ActivityHomeAndGongAssignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams for the root. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityHomeAndGongAssignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate returns the parent instead of the new view
    // when it attaches. bind needs the layout root itself, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_home_and_gong_assign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as every required id is present in it.
   * findViewById searches rootView and all its descendants, so views may sit at any depth. If two
   * views share an id, only the first one the search meets is bound.
   */
  @NonNull
  public static ActivityHomeAndGongAssignSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that came
      // back null. Example: with tv_cancel absent, the block exits holding R.id.tv_cancel, and the
      // thrown message ends in "id/tv_cancel".
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_install;
      ConstraintLayout clInstall = rootView.findViewById(id);
      if (clInstall == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.ic_order_select;
      View icOrderSelect = rootView.findViewById(id);
      if (icOrderSelect == null) {
        break missingId;
      }
      // Runs right away, before the remaining lookups, so the included part is bound even when a
      // later id turns out to be missing and the whole call then throws.
      LayoutOrderPublicBinding binding_icOrderSelect = LayoutOrderPublicBinding.bind(icOrderSelect);

      // The lookup order decides which id is reported when several are absent. With both rv_brand
      // and tv_address missing, the block breaks at rv_brand, and tv_address is never looked up.
      id = R.id.rv_brand;
      RecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_settlement_image;
      RecyclerView rvSettlementImage = rootView.findViewById(id);
      if (rvSettlementImage == null) {
        break missingId;
      }

      id = R.id.rv_workers;
      RecyclerView rvWorkers = rootView.findViewById(id);
      if (rvWorkers == null) {
        break missingId;
      }

      id = R.id.ry_user;
      RecyclerView ryUser = rootView.findViewById(id);
      if (ryUser == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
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

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_project_manager_name;
      TextView tvProjectManagerName = rootView.findViewById(id);
      if (tvProjectManagerName == null) {
        break missingId;
      }

      id = R.id.tv_project_manager_phone;
      TextView tvProjectManagerPhone = rootView.findViewById(id);
      if (tvProjectManagerPhone == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_settlement_detail;
      TextView tvSettlementDetail = rootView.findViewById(id);
      if (tvSettlementDetail == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.v_h1;
      View vH1 = rootView.findViewById(id);
      if (vH1 == null) {
        break missingId;
      }

      id = R.id.v_h2;
      View vH2 = rootView.findViewById(id);
      if (vH2 == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_mineorder;
      View vMineorder = rootView.findViewById(id);
      if (vMineorder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The LinearLayout cast is the last check, so a
      // root of another type fails with ClassCastException instead of the missing-id message.
      return new ActivityHomeAndGongAssignSuccessBinding((LinearLayout) rootView, cl, clInstall, cv,
          binding_icOrderSelect, rvBrand, rvSettlementImage, rvWorkers, ryUser, tvAddress,
          tvBrandName, tvCancel, tvClientComment, tvClientName, tvClientPhone, tvConfirm,
          tvDealerName, tvDealerPhone, tvDownOrderTime, tvFeeTag, tvOrderFee, tvOrderNumber,
          tvProjectManagerName, tvProjectManagerPhone, tvServiceType, tvSettlementDetail, tvSubmit,
          tvTag1, tvTag2, tvTag3, tvTypeName, vH1, vH2, vLine1, vLine2, vLine3, vMineorder);
    }
    // Turns the numeric id left by the break into its resource name, in package:type/entry form,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, so callers need no null
    // checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
