/*
 * Gives typed access to the item_team_member_detail layout: a RecyclerView, three TextViews and
 * one more view beneath a ConstraintLayout root. Callers either inflate a fresh tree, optionally
 * adding it to a parent, or bind a tree that already exists. Both paths end in bind, which
 * resolves every child once. The private constructor is reachable only from bind, so an instance
 * exists only when all five lookups succeeded.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemTeamMemberDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is captured here; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvItemMemberDetail;

  @NonNull
  public final TextView tvSettlementDetail;

  @NonNull
  public final TextView tvSettlementTime;

  @NonNull
  public final TextView tvSettlementType;

  @NonNull
  public final View v1;

  private ItemTeamMemberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItemMemberDetail, @NonNull TextView tvSettlementDetail,
      @NonNull TextView tvSettlementTime, @NonNull TextView tvSettlementType, @NonNull View v1) {
    this.rootView = rootView;
    this.rvItemMemberDetail = rvItemMemberDetail;
    this.tvSettlementDetail = tvSettlementDetail;
    this.tvSettlementTime = tvSettlementTime;
    this.tvSettlementType = tvSettlementType;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so layout_
    // attributes on the root element are ignored and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The block exits at the first failed lookup. If tv_settlement_time and v1 were both absent,
      // id would still hold R.id.tv_settlement_time and the exception would name only that one.
      id = R.id.rv_item_member_detail;
      RecyclerView rvItemMemberDetail = rootView.findViewById(id);
      if (rvItemMemberDetail == null) {
        break missingId;
      }

      id = R.id.tv_settlement_detail;
      TextView tvSettlementDetail = rootView.findViewById(id);
      if (tvSettlementDetail == null) {
        break missingId;
      }

      id = R.id.tv_settlement_time;
      TextView tvSettlementTime = rootView.findViewById(id);
      if (tvSettlementTime == null) {
        break missingId;
      }

      id = R.id.tv_settlement_type;
      TextView tvSettlementType = rootView.findViewById(id);
      if (tvSettlementType == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new ItemTeamMemberDetailBinding((ConstraintLayout) rootView, rvItemMemberDetail,
          tvSettlementDetail, tvSettlementTime, tvSettlementType, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
