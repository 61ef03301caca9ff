/*
 * Binds the order-detail home item layout to typed fields so callers skip repeated view lookups.
 * Either inflate overload builds R.layout.item_order_detail_home and hands the new tree to bind.
 * bind can also be called directly on a tree inflated elsewhere. It finds each of the twenty-one
 * required children by ID and only then calls the private constructor. Because bind throws instead
 * of building when any child is absent, every returned instance holds only non-null references.
 * The fields are final, so an instance stays tied to the tree it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds only view references and no other state, so an instance costs nothing beyond the lookups
 * done in bind.
 */
public final class ItemOrderDetailHomeBinding implements ViewBinding {
  /**
   * The top of the tree, exposed through getRoot. bind casts the passed view to LinearLayout, so a
   * root of any other type fails with ClassCastException after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ConstraintLayout clInstall;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final StandardGSYVideoPlayer stPlayer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSettlementDetail;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTitle;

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

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Arguments map one-to-one onto the fields in the same order.
   */
  private ItemOrderDetailHomeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull ConstraintLayout clDown, @NonNull ConstraintLayout clInstall,
      @NonNull ConstraintLayout clUser, @NonNull ConstraintLayout clVideo, @NonNull CardView cv,
      @NonNull ImageView ivExpand, @NonNull RecyclerView rvImage,
      @NonNull StandardGSYVideoPlayer stPlayer, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSettlementDetail, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTitle, @NonNull View vH1, @NonNull View vH2,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.clDown = clDown;
    this.clInstall = clInstall;
    this.clUser = clUser;
    this.clVideo = clVideo;
    this.cv = cv;
    this.ivExpand = ivExpand;
    this.rvImage = rvImage;
    this.stPlayer = stPlayer;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSettlementDetail = tvSettlementDetail;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
    this.vH1 = vH1;
    this.vH2 = vH2;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrowing the View return type of the
   * ViewBinding interface; this is the view a caller places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and nothing is
   * attached.
   */
  @NonNull
  public static ItemOrderDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ItemOrderDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, even when the caller asked for attachment.
    // Passing parent still lets the inflater build layout params for the root. Attaching
    // afterwards with addView keeps the return value as the inflated root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_order_detail_home, parent, false);
    // Attachment happens before bind, so if bind then throws, the incompletely bound view is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all required IDs. findViewById searches the view
   * itself and its descendants, and when an ID repeats, whichever match the search reaches first
   * is used.
   */
  @NonNull
  public static ItemOrderDetailHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup a single exit: each break skips the constructor
    // call and falls through to the error path. id is set immediately before each lookup, so at a
    // break it holds the ID that was not found. Because every break follows an assignment, the
    // compiler accepts reading id after the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if cl_install and
      // tv_phone are both absent, civ_head and cl_down are found, the break happens with id equal
      // to R.id.cl_install, and tv_phone is never checked.
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.cl_down;
      ConstraintLayout clDown = rootView.findViewById(id);
      if (clDown == null) {
        break missingId;
      }

      id = R.id.cl_install;
      ConstraintLayout clInstall = rootView.findViewById(id);
      if (clInstall == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.stPlayer;
      // The lookup result is cast to StandardGSYVideoPlayer at assignment. A view under stPlayer
      // of an unrelated class therefore throws ClassCastException here instead of producing the
      // missing-view error.
      StandardGSYVideoPlayer stPlayer = rootView.findViewById(id);
      if (stPlayer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_settlement_detail;
      TextView tvSettlementDetail = rootView.findViewById(id);
      if (tvSettlementDetail == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // Reached only when all twenty-one lookups returned non-null.
      return new ItemOrderDetailHomeBinding((LinearLayout) rootView, civHead, clDown, clInstall,
          clUser, clVideo, cv, ivExpand, rvImage, stPlayer, tvName, tvPhone, tvSettlementDetail,
          tvTag1, tvTag2, tvTag3, tvTitle, vH1, vH2, vLine1, vLine2, vLine3);
    }
    // getResourceName turns the numeric ID back into its full name in package:type/entry form, so
    // the message ends in something like id/cl_install.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
