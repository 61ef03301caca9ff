/*
 * Binds the grab-order detail item layout, R.layout.item_order_detail_grab, whose root is a
 * LinearLayout rather than a ConstraintLayout. bind finds a CircleImageView, two nested
 * ConstraintLayouts, an ImageView, a RecyclerView and four TextViews, in that order. It throws on
 * the first id it cannot resolve, so a built holder has all nine children. Callers reach the inner
 * containers and the RecyclerView directly through the public fields, while getRoot returns the
 * LinearLayout for placement.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOrderDetailGrabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderDetailGrabBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ConstraintLayout clDown,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivExpand,
      @NonNull RecyclerView ryContent, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.clDown = clDown;
    this.clUser = clUser;
    this.ivExpand = ivExpand;
    this.ryContent = ryContent;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStage = tvStage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailGrabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns this item's root rather than the parent. addView below
    // then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_grab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGrabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById searches the root and all its descendants, so children nested inside inner
    // containers are found from the root as well. A null result breaks out with id still set. If
    // ry_content is absent, for instance, the text views after it are never looked up and the
    // message names ry_content.
    missingId: {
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

      id = R.id.cl_user;
      ConstraintLayout clUser = rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ry_content;
      RecyclerView ryContent = rootView.findViewById(id);
      if (ryContent == null) {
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

      id = R.id.tv_stage;
      TextView tvStage = rootView.findViewById(id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemOrderDetailGrabBinding((LinearLayout) rootView, civHead, clDown, clUser,
          ivExpand, ryContent, tvName, tvPhone, tvStage, tvTitle);
    }
    // The int id is turned into its full resource name, so the message identifies which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
