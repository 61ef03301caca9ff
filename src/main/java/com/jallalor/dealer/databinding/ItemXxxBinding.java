/*
 * Gives typed access to the item_xxx layout: five TextViews and one further view under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, and bind may also wrap a
 * tree created elsewhere. Either way each child is found once, in field order, and stored in a
 * final field, so a returned instance holds no null view.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemXxxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfiguration;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v2;

  private ItemXxxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfiguration, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvPartName, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull View v2) {
    this.rootView = rootView;
    this.tvConfiguration = tvConfiguration;
    this.tvOrderMoney = tvOrderMoney;
    this.tvPartName = tvPartName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXxxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are created from a container, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXxxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first gap. If tv_order_money and tv_type were both absent, the break
      // leaves id at R.id.tv_order_money and the exception names that id only.
      id = R.id.tv_configuration;
      TextView tvConfiguration = rootView.findViewById(id);
      if (tvConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = rootView.findViewById(id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v2;
      // Assigned to a plain View, so any view class carrying the R.id.v2 id passes this lookup
      // without a type check.
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type only shows up once every child id has
      // resolved.
      return new ItemXxxBinding((ConstraintLayout) rootView, tvConfiguration, tvOrderMoney,
          tvPartName, tvTime, tvType, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
