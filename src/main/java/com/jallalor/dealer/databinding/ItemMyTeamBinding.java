/*
 * Binds the team list item layout: inflate loads R.layout.item_my_team, and bind looks up a
 * CardView, two ImageViews and three TextViews beneath the root before building the holder. The
 * lookups run in a fixed order. The first id that findViewById cannot resolve stops the chain and
 * is reported in a NullPointerException, so an instance exists only when all six child views are
 * present. getRoot hands back the ConstraintLayout root for the caller to attach.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ImageView ivTeamDetail;

  @NonNull
  public final TextView tvLeaderStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull ImageView ivTeam, @NonNull ImageView ivTeamDetail,
      @NonNull TextView tvLeaderStatus, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivTeam = ivTeam;
    this.ivTeamDetail = ivTeamDetail;
    this.tvLeaderStatus = tvLeaderStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the inflated item itself;
    // inflating with attach true would return the parent instead. A parent is required only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and leaves id at the failing id. For example, if
    // cv and iv_team are found but iv_team_detail is not, the exception names iv_team_detail and
    // the later lookups never run.
    missingId: {
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = rootView.findViewById(id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.iv_team_detail;
      ImageView ivTeamDetail = rootView.findViewById(id);
      if (ivTeamDetail == null) {
        break missingId;
      }

      id = R.id.tv_leader_status;
      TextView tvLeaderStatus = rootView.findViewById(id);
      if (tvLeaderStatus == null) {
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

      // Reaching this line means all six lookups succeeded; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemMyTeamBinding((ConstraintLayout) rootView, cv, ivTeam, ivTeamDetail,
          tvLeaderStatus, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
