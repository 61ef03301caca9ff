/*
 * Holds typed references to the views of the activity_my_order_detail layout, so callers can reach
 * each view without looking up ids themselves. Control runs one way: either inflate overload ends
 * in bind, bind resolves each required id under the given root, and then it passes every view to
 * the private constructor, which only stores them. If any id resolves to nothing, bind stops at
 * that id and throws instead of returning a partial object, so a returned instance never holds a
 * null view. getRoot hands back the outer view, which must be a LinearLayout.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements androidx ViewBinding, whose one required method is getRoot; every other member is a
 * public final view handle fixed once at construction and never reassigned.
 */
public final class ActivityMyOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the de.hdodenhof CircleImageView library; civ_tag is the first id bind checks, so a
   * layout missing several ids reports this one when it is among them.
   */
  @NonNull
  public final CircleImageView civTag;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Field names mirror the layout ids in camel case, so cl_check_delay_work_rules becomes
   * clCheckDelayWorkRules; renaming an id in the layout breaks the matching R.id reference in
   * bind.
   */
  @NonNull
  public final ConstraintLayout clCheckDelayWorkRules;

  @NonNull
  public final ConstraintLayout clDelayWorkMoney;

  @NonNull
  public final ConstraintLayout clPositionDealerOpinion;

  @NonNull
  public final ConstraintLayout clPositionModifyAndReportAndTransactionSuccess;

  @NonNull
  public final ConstraintLayout clPositionSettlement;

  @NonNull
  public final ConstraintLayout clTop1;

  @NonNull
  public final ConstraintLayout clTop3;

  @NonNull
  public final ConstraintLayout clTop4;

  @NonNull
  public final ConstraintLayout clTop5;

  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  /**
   * The only editable field in this class; reading and checking what was typed is left to the
   * caller, since nothing here touches the view's content.
   */
  @NonNull
  public final EditText etDelayWorkMoney;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to the views it references,
   * yet bind looks it up like any other view, so it must carry its id in the layout.
   */
  @NonNull
  public final Group groupExpand;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llTop2;

  /**
   * Only the RecyclerView instances are held; no adapter or layout manager is set here, so the
   * caller must attach both before any items show.
   */
  @NonNull
  public final RecyclerView rvGongConstructingAndCompleteComment;

  @NonNull
  public final RecyclerView rvModifyImage;

  @NonNull
  public final RecyclerView rvOpinionImage;

  @NonNull
  public final RecyclerView rvSettlementImage;

  /**
   * The three GSY player views are only stored; no URL, playback setup or release happens in this
   * class, so the caller owns their lifecycle.
   */
  @NonNull
  public final StandardGSYVideoPlayer standModifyPlayer;

  @NonNull
  public final StandardGSYVideoPlayer standOpinionPlayer;

  @NonNull
  public final StandardGSYVideoPlayer standSettlementPlayer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBlueTitle;

  @NonNull
  public final TextView tvClientComment;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientPhone;

  @NonNull
  public final TextView tvDealerOpinion;

  @NonNull
  public final TextView tvDealerOpinionContent;

  @NonNull
  public final TextView tvDecorationManagerName;

  @NonNull
  public final TextView tvDecorationManagerPhone;

  @NonNull
  public final TextView tvDownOrderTime;

  @NonNull
  public final TextView tvFeeTag;

  @NonNull
  public final TextView tvGoDelayWorkRules;

  @NonNull
  public final TextView tvModifyContent;

  @NonNull
  public final TextView tvMrt;

  @NonNull
  public final TextView tvMrtImage;

  @NonNull
  public final TextView tvMrtVideo;

  @NonNull
  public final TextView tvObjectionImage;

  @NonNull
  public final TextView tvObjectionVideo;

  @NonNull
  public final TextView tvOrderFee;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPositionManName;

  @NonNull
  public final TextView tvPositionManPhone;

  @NonNull
  public final TextView tvPositionType;

  @NonNull
  public final TextView tvSaleManagerName;

  @NonNull
  public final TextView tvSaleManagerPhone;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvSettlementDetail;

  @NonNull
  public final TextView tvSettlementTag;

  @NonNull
  public final TextView tvSettlementTag3;

  @NonNull
  public final TextView tvSettlementTag4;

  /**
   * Typed as TextView, so click handling for it has to be attached by the caller; this class
   * registers no listeners on any view.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * There are no fields for v4 to v6; the numbers follow the layout ids, not a count of views.
   */
  @NonNull
  public final View v1;

  /**
   * Declaration and lookup order is alphabetical as text, so v10 to v12 sit between v1 and v2; the
   * same order decides which missing id bind reports first.
   */
  @NonNull
  public final View v10;

  @NonNull
  public final View v11;

  @NonNull
  public final View v12;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  @NonNull
  public final View v9;

  @NonNull
  public final View vMineorder;

  @NonNull
  public final View vTag;

  @NonNull
  public final View vTag2;

  @NonNull
  public final View vTag3;

  @NonNull
  public final View vTag4;

  @NonNull
  public final View vTag5;

  @NonNull
  public final View vTag6;

  @NonNull
  public final View vTag7;

  /**
   * Private, so bind is the only way to build an instance; many parameters share a type such as
   * TextView or View, so swapping two same-typed arguments in the call would still compile but
   * wire the wrong view to a field.
   */
  private ActivityMyOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTag, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clCheckDelayWorkRules, @NonNull ConstraintLayout clDelayWorkMoney,
      @NonNull ConstraintLayout clPositionDealerOpinion,
      @NonNull ConstraintLayout clPositionModifyAndReportAndTransactionSuccess,
      @NonNull ConstraintLayout clPositionSettlement, @NonNull ConstraintLayout clTop1,
      @NonNull ConstraintLayout clTop3, @NonNull ConstraintLayout clTop4,
      @NonNull ConstraintLayout clTop5, @NonNull CardView cv, @NonNull CardView cv2,
      @NonNull CardView cv3, @NonNull EditText etDelayWorkMoney, @NonNull Group groupExpand,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llTop2,
      @NonNull RecyclerView rvGongConstructingAndCompleteComment,
      @NonNull RecyclerView rvModifyImage, @NonNull RecyclerView rvOpinionImage,
      @NonNull RecyclerView rvSettlementImage, @NonNull StandardGSYVideoPlayer standModifyPlayer,
      @NonNull StandardGSYVideoPlayer standOpinionPlayer,
      @NonNull StandardGSYVideoPlayer standSettlementPlayer, @NonNull TextView tvAddress,
      @NonNull TextView tvBlueTitle, @NonNull TextView tvClientComment,
      @NonNull TextView tvClientName, @NonNull TextView tvClientPhone,
      @NonNull TextView tvDealerOpinion, @NonNull TextView tvDealerOpinionContent,
      @NonNull TextView tvDecorationManagerName, @NonNull TextView tvDecorationManagerPhone,
      @NonNull TextView tvDownOrderTime, @NonNull TextView tvFeeTag,
      @NonNull TextView tvGoDelayWorkRules, @NonNull TextView tvModifyContent,
      @NonNull TextView tvMrt, @NonNull TextView tvMrtImage, @NonNull TextView tvMrtVideo,
      @NonNull TextView tvObjectionImage, @NonNull TextView tvObjectionVideo,
      @NonNull TextView tvOrderFee, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPositionManName, @NonNull TextView tvPositionManPhone,
      @NonNull TextView tvPositionType, @NonNull TextView tvSaleManagerName,
      @NonNull TextView tvSaleManagerPhone, @NonNull TextView tvServiceType,
      @NonNull TextView tvSettlementDetail, @NonNull TextView tvSettlementTag,
      @NonNull TextView tvSettlementTag3, @NonNull TextView tvSettlementTag4,
      @NonNull TextView tvSubmit, @NonNull View v1, @NonNull View v10, @NonNull View v11,
      @NonNull View v12, @NonNull View v2, @NonNull View v3, @NonNull View v7, @NonNull View v8,
      @NonNull View v9, @NonNull View vMineorder, @NonNull View vTag, @NonNull View vTag2,
      @NonNull View vTag3, @NonNull View vTag4, @NonNull View vTag5, @NonNull View vTag6,
      @NonNull View vTag7) {
    // Plain assignments with no checks: the @NonNull annotations are not enforced at runtime, and
    // non-null values are guaranteed only by the checks bind runs before it calls this
    // constructor.
    this.rootView = rootView;
    this.civTag = civTag;
    this.cl = cl;
    this.clCheckDelayWorkRules = clCheckDelayWorkRules;
    this.clDelayWorkMoney = clDelayWorkMoney;
    this.clPositionDealerOpinion = clPositionDealerOpinion;
    this.clPositionModifyAndReportAndTransactionSuccess = clPositionModifyAndReportAndTransactionSuccess;
    this.clPositionSettlement = clPositionSettlement;
    this.clTop1 = clTop1;
    this.clTop3 = clTop3;
    this.clTop4 = clTop4;
    this.clTop5 = clTop5;
    this.cv = cv;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.etDelayWorkMoney = etDelayWorkMoney;
    this.groupExpand = groupExpand;
    this.ivExpand = ivExpand;
    this.llTop2 = llTop2;
    this.rvGongConstructingAndCompleteComment = rvGongConstructingAndCompleteComment;
    this.rvModifyImage = rvModifyImage;
    this.rvOpinionImage = rvOpinionImage;
    this.rvSettlementImage = rvSettlementImage;
    this.standModifyPlayer = standModifyPlayer;
    this.standOpinionPlayer = standOpinionPlayer;
    this.standSettlementPlayer = standSettlementPlayer;
    this.tvAddress = tvAddress;
    this.tvBlueTitle = tvBlueTitle;
    this.tvClientComment = tvClientComment;
    this.tvClientName = tvClientName;
    this.tvClientPhone = tvClientPhone;
    this.tvDealerOpinion = tvDealerOpinion;
    this.tvDealerOpinionContent = tvDealerOpinionContent;
    this.tvDecorationManagerName = tvDecorationManagerName;
    this.tvDecorationManagerPhone = tvDecorationManagerPhone;
    this.tvDownOrderTime = tvDownOrderTime;
    this.tvFeeTag = tvFeeTag;
    this.tvGoDelayWorkRules = tvGoDelayWorkRules;
    this.tvModifyContent = tvModifyContent;
    this.tvMrt = tvMrt;
    this.tvMrtImage = tvMrtImage;
    this.tvMrtVideo = tvMrtVideo;
    this.tvObjectionImage = tvObjectionImage;
    this.tvObjectionVideo = tvObjectionVideo;
    this.tvOrderFee = tvOrderFee;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPositionManName = tvPositionManName;
    this.tvPositionManPhone = tvPositionManPhone;
    this.tvPositionType = tvPositionType;
    this.tvSaleManagerName = tvSaleManagerName;
    this.tvSaleManagerPhone = tvSaleManagerPhone;
    this.tvServiceType = tvServiceType;
    this.tvSettlementDetail = tvSettlementDetail;
    this.tvSettlementTag = tvSettlementTag;
    this.tvSettlementTag3 = tvSettlementTag3;
    this.tvSettlementTag4 = tvSettlementTag4;
    this.tvSubmit = tvSubmit;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v2 = v2;
    this.v3 = v3;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
    this.vMineorder = vMineorder;
    this.vTag = vTag;
    this.vTag2 = vTag2;
    this.vTag3 = vTag3;
    this.vTag4 = vTag4;
    this.vTag5 = vTag5;
    this.vTag6 = vTag6;
    // Each field is final, so Java requires every one to be assigned exactly once here; adding a
    // field means adding a parameter, an assignment and a lookup in bind.
    this.vTag7 = vTag7;
  }

  /**
   * Returns the same view bind received, narrowed to LinearLayout, on every call; it never
   * inflates or rebuilds anything.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: with a null parent LayoutInflater cannot build layout params from the
   * XML root, so that root's layout_ attributes are dropped and the view is left detached until
   * the caller places it.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since the attach step calls addView on
   * it directly; a null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so the call returns the inflated root itself rather
    // than the parent; the parent is still used to build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view, which is
    // the view bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attaching are done before any lookup, so bind sees the full inflated tree.
    return bind(root);
  }

  /**
   * Does not inflate; it accepts a root built elsewhere. The root must be a LinearLayout, and that
   * cast is checked only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Labeled block: a break jumps past the return straight to the throw below, and the block
    // never ends normally because its last statement returns; the label and the later String
    // variable share a name legally since Java keeps labels and variables apart.
    missingId: {
      // findViewById checks the root itself and then its descendants, returning the first match,
      // so if the layout repeats an id, the earlier view in the tree is the one bound.
      id = R.id.civ_tag;
      // findViewById is generic, so the cast to CircleImageView happens at this assignment; a
      // different view type under this id throws ClassCastException here rather than yielding null
      // and reaching the break.
      CircleImageView civTag = rootView.findViewById(id);
      if (civTag == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_check_delay_work_rules;
      ConstraintLayout clCheckDelayWorkRules = rootView.findViewById(id);
      if (clCheckDelayWorkRules == null) {
        break missingId;
      }

      id = R.id.cl_delay_work_money;
      ConstraintLayout clDelayWorkMoney = rootView.findViewById(id);
      if (clDelayWorkMoney == null) {
        break missingId;
      }

      id = R.id.cl_position_dealer_opinion;
      ConstraintLayout clPositionDealerOpinion = rootView.findViewById(id);
      if (clPositionDealerOpinion == null) {
        break missingId;
      }

      id = R.id.cl_position_modify_and_report_and_transaction_success;
      ConstraintLayout clPositionModifyAndReportAndTransactionSuccess = rootView.findViewById(id);
      if (clPositionModifyAndReportAndTransactionSuccess == null) {
        break missingId;
      }

      id = R.id.cl_position_settlement;
      ConstraintLayout clPositionSettlement = rootView.findViewById(id);
      if (clPositionSettlement == null) {
        break missingId;
      }

      id = R.id.cl_top1;
      ConstraintLayout clTop1 = rootView.findViewById(id);
      if (clTop1 == null) {
        break missingId;
      }

      id = R.id.cl_top3;
      ConstraintLayout clTop3 = rootView.findViewById(id);
      if (clTop3 == null) {
        break missingId;
      }

      id = R.id.cl_top4;
      ConstraintLayout clTop4 = rootView.findViewById(id);
      if (clTop4 == null) {
        break missingId;
      }

      id = R.id.cl_top5;
      ConstraintLayout clTop5 = rootView.findViewById(id);
      if (clTop5 == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = rootView.findViewById(id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = rootView.findViewById(id);
      if (cv3 == null) {
        break missingId;
      }

      // Same pattern as every lookup: a null result breaks out with id still naming
      // et_delay_work_money, so the error names this view and no later one.
      id = R.id.et_delay_work_money;
      EditText etDelayWorkMoney = rootView.findViewById(id);
      if (etDelayWorkMoney == null) {
        break missingId;
      }

      // A Group sits in the view tree like other views, so findViewById finds it the same way; a
      // Group left out of the layout ends binding here.
      id = R.id.group_expand;
      Group groupExpand = rootView.findViewById(id);
      if (groupExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = rootView.findViewById(id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.rv_gong_constructing_and_complete_comment;
      RecyclerView rvGongConstructingAndCompleteComment = rootView.findViewById(id);
      if (rvGongConstructingAndCompleteComment == null) {
        break missingId;
      }

      id = R.id.rv_modify_image;
      RecyclerView rvModifyImage = rootView.findViewById(id);
      if (rvModifyImage == null) {
        break missingId;
      }

      id = R.id.rv_opinion_image;
      RecyclerView rvOpinionImage = rootView.findViewById(id);
      if (rvOpinionImage == null) {
        break missingId;
      }

      id = R.id.rv_settlement_image;
      RecyclerView rvSettlementImage = rootView.findViewById(id);
      if (rvSettlementImage == null) {
        break missingId;
      }

      // The lookup casts to StandardGSYVideoPlayer, so the layout element under
      // stand_modify_player must be that player class or a subclass of it.
      id = R.id.stand_modify_player;
      StandardGSYVideoPlayer standModifyPlayer = rootView.findViewById(id);
      if (standModifyPlayer == null) {
        break missingId;
      }

      id = R.id.stand_opinion_player;
      StandardGSYVideoPlayer standOpinionPlayer = rootView.findViewById(id);
      if (standOpinionPlayer == null) {
        break missingId;
      }

      id = R.id.stand_settlement_player;
      StandardGSYVideoPlayer standSettlementPlayer = rootView.findViewById(id);
      if (standSettlementPlayer == null) {
        break missingId;
      }

      // Example: if only tv_address is absent, every lookup through stand_settlement_player
      // succeeds, id becomes R.id.tv_address, the null check breaks, and the later lookups never
      // run.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_blue_title;
      TextView tvBlueTitle = rootView.findViewById(id);
      if (tvBlueTitle == null) {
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

      id = R.id.tv_dealer_opinion;
      TextView tvDealerOpinion = rootView.findViewById(id);
      if (tvDealerOpinion == null) {
        break missingId;
      }

      id = R.id.tv_dealer_opinion_content;
      TextView tvDealerOpinionContent = rootView.findViewById(id);
      if (tvDealerOpinionContent == null) {
        break missingId;
      }

      id = R.id.tv_decoration_manager_name;
      TextView tvDecorationManagerName = rootView.findViewById(id);
      if (tvDecorationManagerName == null) {
        break missingId;
      }

      id = R.id.tv_decoration_manager_phone;
      TextView tvDecorationManagerPhone = rootView.findViewById(id);
      if (tvDecorationManagerPhone == null) {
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

      id = R.id.tv_go_delay_work_rules;
      TextView tvGoDelayWorkRules = rootView.findViewById(id);
      if (tvGoDelayWorkRules == null) {
        break missingId;
      }

      id = R.id.tv_modify_content;
      TextView tvModifyContent = rootView.findViewById(id);
      if (tvModifyContent == null) {
        break missingId;
      }

      id = R.id.tv_mrt;
      TextView tvMrt = rootView.findViewById(id);
      if (tvMrt == null) {
        break missingId;
      }

      id = R.id.tv_mrt_image;
      TextView tvMrtImage = rootView.findViewById(id);
      if (tvMrtImage == null) {
        break missingId;
      }

      id = R.id.tv_mrt_video;
      TextView tvMrtVideo = rootView.findViewById(id);
      if (tvMrtVideo == null) {
        break missingId;
      }

      id = R.id.tv_objection_image;
      TextView tvObjectionImage = rootView.findViewById(id);
      if (tvObjectionImage == null) {
        break missingId;
      }

      id = R.id.tv_objection_video;
      TextView tvObjectionVideo = rootView.findViewById(id);
      if (tvObjectionVideo == null) {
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

      id = R.id.tv_position_man_name;
      TextView tvPositionManName = rootView.findViewById(id);
      if (tvPositionManName == null) {
        break missingId;
      }

      id = R.id.tv_position_man_phone;
      TextView tvPositionManPhone = rootView.findViewById(id);
      if (tvPositionManPhone == null) {
        break missingId;
      }

      id = R.id.tv_position_type;
      TextView tvPositionType = rootView.findViewById(id);
      if (tvPositionType == null) {
        break missingId;
      }

      id = R.id.tv_sale_manager_name;
      TextView tvSaleManagerName = rootView.findViewById(id);
      if (tvSaleManagerName == null) {
        break missingId;
      }

      id = R.id.tv_sale_manager_phone;
      TextView tvSaleManagerPhone = rootView.findViewById(id);
      if (tvSaleManagerPhone == null) {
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

      id = R.id.tv_settlement_tag;
      TextView tvSettlementTag = rootView.findViewById(id);
      if (tvSettlementTag == null) {
        break missingId;
      }

      id = R.id.tv_settlement_tag3;
      TextView tvSettlementTag3 = rootView.findViewById(id);
      if (tvSettlementTag3 == null) {
        break missingId;
      }

      id = R.id.tv_settlement_tag4;
      TextView tvSettlementTag4 = rootView.findViewById(id);
      if (tvSettlementTag4 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Typed as plain View, so any view class placed under these ids passes; only a missing id
      // stops binding.
      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      View v10 = rootView.findViewById(id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = rootView.findViewById(id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      View v12 = rootView.findViewById(id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v7;
      View v7 = rootView.findViewById(id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = rootView.findViewById(id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      View v9 = rootView.findViewById(id);
      if (v9 == null) {
        break missingId;
      }

      id = R.id.v_mineorder;
      View vMineorder = rootView.findViewById(id);
      if (vMineorder == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = rootView.findViewById(id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.v_tag2;
      View vTag2 = rootView.findViewById(id);
      if (vTag2 == null) {
        break missingId;
      }

      id = R.id.v_tag3;
      View vTag3 = rootView.findViewById(id);
      if (vTag3 == null) {
        break missingId;
      }

      id = R.id.v_tag4;
      View vTag4 = rootView.findViewById(id);
      if (vTag4 == null) {
        break missingId;
      }

      id = R.id.v_tag5;
      View vTag5 = rootView.findViewById(id);
      if (vTag5 == null) {
        break missingId;
      }

      id = R.id.v_tag6;
      View vTag6 = rootView.findViewById(id);
      if (vTag6 == null) {
        break missingId;
      }

      // Last check; getting past it means every id above resolved to a non-null view of the
      // expected type.
      id = R.id.v_tag7;
      View vTag7 = rootView.findViewById(id);
      if (vTag7 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; the LinearLayout
      // cast throws ClassCastException if the layout's top element is some other type.
      return new ActivityMyOrderDetailBinding((LinearLayout) rootView, civTag, cl,
          clCheckDelayWorkRules, clDelayWorkMoney, clPositionDealerOpinion,
          clPositionModifyAndReportAndTransactionSuccess, clPositionSettlement, clTop1, clTop3,
          clTop4, clTop5, cv, cv2, cv3, etDelayWorkMoney, groupExpand, ivExpand, llTop2,
          rvGongConstructingAndCompleteComment, rvModifyImage, rvOpinionImage, rvSettlementImage,
          standModifyPlayer, standOpinionPlayer, standSettlementPlayer, tvAddress, tvBlueTitle,
          tvClientComment, tvClientName, tvClientPhone, tvDealerOpinion, tvDealerOpinionContent,
          tvDecorationManagerName, tvDecorationManagerPhone, tvDownOrderTime, tvFeeTag,
          tvGoDelayWorkRules, tvModifyContent, tvMrt, tvMrtImage, tvMrtVideo, tvObjectionImage,
          tvObjectionVideo, tvOrderFee, tvOrderNumber, tvPositionManName, tvPositionManPhone,
          tvPositionType, tvSaleManagerName, tvSaleManagerPhone, tvServiceType, tvSettlementDetail,
          tvSettlementTag, tvSettlementTag3, tvSettlementTag4, tvSubmit, v1, v10, v11, v12, v2, v3,
          v7, v8, v9, vMineorder, vTag, vTag2, vTag3, vTag4, vTag5, vTag6, vTag7);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // turns that integer into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object; e.g. a
    // missing tv_address gives a message ending in id/tv_address.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
