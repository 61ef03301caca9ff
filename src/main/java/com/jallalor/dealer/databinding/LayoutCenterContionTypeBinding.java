/*
 * Gives typed access to the layout_center_contion_type layout: two ImageViews, two LinearLayouts
 * and two TextViews under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which can also wrap an existing tree. bind resolves all six children once before the private
 * constructor runs. No instance is created unless all six ids are found in the tree.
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
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class LayoutCenterContionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectFu;

  @NonNull
  public final ImageView ivSelectWater;

  /**
   * Typed as LinearLayout, so the view with id ll_select_fu_system must be a LinearLayout or
   * subclass; a different container type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llSelectFuSystem;

  @NonNull
  public final LinearLayout llSelectWaterSystem;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private LayoutCenterContionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectFu, @NonNull ImageView ivSelectWater,
      @NonNull LinearLayout llSelectFuSystem, @NonNull LinearLayout llSelectWaterSystem,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.ivSelectFu = ivSelectFu;
    this.ivSelectWater = ivSelectWater;
    this.llSelectFuSystem = llSelectFuSystem;
    this.llSelectWaterSystem = llSelectWaterSystem;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterContionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterContionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Adding the view is left to the
    // attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_center_contion_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterContionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The two ImageViews are checked before the LinearLayouts and TextViews. So with
      // iv_select_water and tv2 both missing, the exception names iv_select_water.
      id = R.id.iv_select_fu;
      ImageView ivSelectFu = rootView.findViewById(id);
      if (ivSelectFu == null) {
        break missingId;
      }

      id = R.id.iv_select_water;
      ImageView ivSelectWater = rootView.findViewById(id);
      if (ivSelectWater == null) {
        break missingId;
      }

      id = R.id.ll_select_fu_system;
      LinearLayout llSelectFuSystem = rootView.findViewById(id);
      if (llSelectFuSystem == null) {
        break missingId;
      }

      id = R.id.ll_select_water_system;
      LinearLayout llSelectWaterSystem = rootView.findViewById(id);
      if (llSelectWaterSystem == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast only after the six lookups, so a root that is not a ConstraintLayout
      // produces ClassCastException instead of the missing-view message.
      return new LayoutCenterContionTypeBinding((ConstraintLayout) rootView, ivSelectFu,
          ivSelectWater, llSelectFuSystem, llSelectWaterSystem, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
