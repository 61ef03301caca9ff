/*
 * Gives typed access to the layout_constructing_progress layout: a ConstraintLayout root, five
 * arrow ImageViews, six dot ImageViews and six TextViews. inflate builds the tree and delegates to
 * bind, which can also wrap an existing tree. bind casts the root once, then resolves seventeen
 * children by id in a fixed sequence. Every public field is final and set only through the private
 * constructor, which bind calls only after all lookups succeed, so an instance never carries a
 * null view. The root is exposed twice, through getRoot and through clProgressConstructing.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class LayoutConstructingProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a child. bind fills it by casting the root itself, with
   * no findViewById call, so it cannot be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clProgressConstructing;

  @NonNull
  public final ImageView ivProgressArrow1;

  @NonNull
  public final ImageView ivProgressArrow2;

  @NonNull
  public final ImageView ivProgressArrow3;

  @NonNull
  public final ImageView ivProgressArrow4;

  @NonNull
  public final ImageView ivProgressArrow5;

  @NonNull
  public final ImageView ivProgressDot1;

  @NonNull
  public final ImageView ivProgressDot2;

  @NonNull
  public final ImageView ivProgressDot3;

  @NonNull
  public final ImageView ivProgressDot4;

  @NonNull
  public final ImageView ivProgressDot5;

  @NonNull
  public final ImageView ivProgressDot6;

  @NonNull
  public final TextView tvConstructing;

  @NonNull
  public final TextView tvFinishMakeMoney;

  @NonNull
  public final TextView tvGrabOrderSuccess;

  @NonNull
  public final TextView tvShopEnsure;

  @NonNull
  public final TextView tvSubmitCheck;

  @NonNull
  public final TextView tvWorkersEnsure;

  /**
   * Takes the root plus eighteen views in field order; the first two arguments receive the same
   * instance from bind.
   */
  private LayoutConstructingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressConstructing, @NonNull ImageView ivProgressArrow1,
      @NonNull ImageView ivProgressArrow2, @NonNull ImageView ivProgressArrow3,
      @NonNull ImageView ivProgressArrow4, @NonNull ImageView ivProgressArrow5,
      @NonNull ImageView ivProgressDot1, @NonNull ImageView ivProgressDot2,
      @NonNull ImageView ivProgressDot3, @NonNull ImageView ivProgressDot4,
      @NonNull ImageView ivProgressDot5, @NonNull ImageView ivProgressDot6,
      @NonNull TextView tvConstructing, @NonNull TextView tvFinishMakeMoney,
      @NonNull TextView tvGrabOrderSuccess, @NonNull TextView tvShopEnsure,
      @NonNull TextView tvSubmitCheck, @NonNull TextView tvWorkersEnsure) {
    this.rootView = rootView;
    this.clProgressConstructing = clProgressConstructing;
    this.ivProgressArrow1 = ivProgressArrow1;
    this.ivProgressArrow2 = ivProgressArrow2;
    this.ivProgressArrow3 = ivProgressArrow3;
    this.ivProgressArrow4 = ivProgressArrow4;
    this.ivProgressArrow5 = ivProgressArrow5;
    this.ivProgressDot1 = ivProgressDot1;
    this.ivProgressDot2 = ivProgressDot2;
    this.ivProgressDot3 = ivProgressDot3;
    this.ivProgressDot4 = ivProgressDot4;
    this.ivProgressDot5 = ivProgressDot5;
    this.ivProgressDot6 = ivProgressDot6;
    this.tvConstructing = tvConstructing;
    this.tvFinishMakeMoney = tvFinishMakeMoney;
    this.tvGrabOrderSuccess = tvGrabOrderSuccess;
    this.tvShopEnsure = tvShopEnsure;
    this.tvSubmitCheck = tvSubmitCheck;
    this.tvWorkersEnsure = tvWorkersEnsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConstructingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are built from a container, so layout_ attributes on the
    // root element are dropped and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConstructingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent supplies layout params and is
    // joined only through addView below, which needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_constructing_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConstructingProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any child id is checked.
      ConstraintLayout clProgressConstructing = (ConstraintLayout) rootView;

      // Lookups run arrows 1 to 5, then dots 1 to 6, then the six TextViews in the order of their
      // ids. If iv_progress_dot3 and tv_shop_ensure were both missing, the break at dot3 leaves id
      // there and only that id is named.
      id = R.id.iv_progress_arrow1;
      ImageView ivProgressArrow1 = rootView.findViewById(id);
      if (ivProgressArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_progress_arrow2;
      ImageView ivProgressArrow2 = rootView.findViewById(id);
      if (ivProgressArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_progress_arrow3;
      ImageView ivProgressArrow3 = rootView.findViewById(id);
      if (ivProgressArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_progress_arrow4;
      ImageView ivProgressArrow4 = rootView.findViewById(id);
      if (ivProgressArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_progress_arrow5;
      ImageView ivProgressArrow5 = rootView.findViewById(id);
      if (ivProgressArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_progress_dot1;
      ImageView ivProgressDot1 = rootView.findViewById(id);
      if (ivProgressDot1 == null) {
        break missingId;
      }

      id = R.id.iv_progress_dot2;
      ImageView ivProgressDot2 = rootView.findViewById(id);
      if (ivProgressDot2 == null) {
        break missingId;
      }

      id = R.id.iv_progress_dot3;
      ImageView ivProgressDot3 = rootView.findViewById(id);
      if (ivProgressDot3 == null) {
        break missingId;
      }

      id = R.id.iv_progress_dot4;
      ImageView ivProgressDot4 = rootView.findViewById(id);
      if (ivProgressDot4 == null) {
        break missingId;
      }

      id = R.id.iv_progress_dot5;
      ImageView ivProgressDot5 = rootView.findViewById(id);
      if (ivProgressDot5 == null) {
        break missingId;
      }

      id = R.id.iv_progress_dot6;
      ImageView ivProgressDot6 = rootView.findViewById(id);
      if (ivProgressDot6 == null) {
        break missingId;
      }

      id = R.id.tv_constructing;
      // The TextViews are found anywhere beneath the root, not only as direct children, because
      // findViewById searches the whole subtree.
      TextView tvConstructing = rootView.findViewById(id);
      if (tvConstructing == null) {
        break missingId;
      }

      id = R.id.tv_finish_make_money;
      TextView tvFinishMakeMoney = rootView.findViewById(id);
      if (tvFinishMakeMoney == null) {
        break missingId;
      }

      id = R.id.tv_grab_order_success;
      TextView tvGrabOrderSuccess = rootView.findViewById(id);
      if (tvGrabOrderSuccess == null) {
        break missingId;
      }

      id = R.id.tv_shop_ensure;
      TextView tvShopEnsure = rootView.findViewById(id);
      if (tvShopEnsure == null) {
        break missingId;
      }

      id = R.id.tv_submit_check;
      TextView tvSubmitCheck = rootView.findViewById(id);
      if (tvSubmitCheck == null) {
        break missingId;
      }

      id = R.id.tv_workers_ensure;
      TextView tvWorkersEnsure = rootView.findViewById(id);
      if (tvWorkersEnsure == null) {
        break missingId;
      }

      // rootView is cast again here although clProgressConstructing already holds the cast root,
      // so both constructor arguments end up as the same reference.
      return new LayoutConstructingProgressBinding((ConstraintLayout) rootView, clProgressConstructing,
          ivProgressArrow1, ivProgressArrow2, ivProgressArrow3, ivProgressArrow4, ivProgressArrow5,
          ivProgressDot1, ivProgressDot2, ivProgressDot3, ivProgressDot4, ivProgressDot5, ivProgressDot6,
          tvConstructing, tvFinishMakeMoney, tvGrabOrderSuccess, tvShopEnsure, tvSubmitCheck,
          tvWorkersEnsure);
    }
    // Reached only by a break. getResourceName turns the integer left in id into its
    // package:type/entry name, for instance one ending in id/iv_progress_dot3 for the case traced
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
