/*
 * Binds the layout_floor_heating_type layout to typed fields: a ConstraintLayout root holding two
 * image views, two linear layouts and two text views. Both inflate overloads end in bind. bind
 * looks the six views up by id in a fixed order and builds the holder only when every one is
 * found. The first missing view stops the lookups and raises a NullPointerException that names its
 * id.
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

public final class LayoutFloorHeatingTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectEleGround;

  @NonNull
  public final ImageView ivSelectGuoLu;

  @NonNull
  public final LinearLayout llSelectElectricFloorHeating;

  @NonNull
  public final LinearLayout llSelectGuoluFloorHeating;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  private LayoutFloorHeatingTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectEleGround, @NonNull ImageView ivSelectGuoLu,
      @NonNull LinearLayout llSelectElectricFloorHeating,
      @NonNull LinearLayout llSelectGuoluFloorHeating, @NonNull TextView tv7,
      @NonNull TextView tv8) {
    this.rootView = rootView;
    this.ivSelectEleGround = ivSelectEleGround;
    this.ivSelectGuoLu = ivSelectGuoLu;
    this.llSelectElectricFloorHeating = llSelectElectricFloorHeating;
    this.llSelectGuoluFloorHeating = llSelectGuoluFloorHeating;
    this.tv7 = tv7;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloorHeatingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloorHeatingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent. parent
    // only supplies layout parameters, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.layout_floor_heating_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloorHeatingTypeBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still set to that view. For example,
    // if iv_select_guo_lu is absent, the four later lookups are skipped and R.id.iv_select_guo_lu
    // is reported.
    missingId: {
      id = R.id.iv_select_ele_ground;
      ImageView ivSelectEleGround = rootView.findViewById(id);
      if (ivSelectEleGround == null) {
        break missingId;
      }

      id = R.id.iv_select_guo_lu;
      ImageView ivSelectGuoLu = rootView.findViewById(id);
      if (ivSelectGuoLu == null) {
        break missingId;
      }

      id = R.id.ll_select_electric_floor_heating;
      LinearLayout llSelectElectricFloorHeating = rootView.findViewById(id);
      if (llSelectElectricFloorHeating == null) {
        break missingId;
      }

      id = R.id.ll_select_guolu_floor_heating;
      LinearLayout llSelectGuoluFloorHeating = rootView.findViewById(id);
      if (llSelectGuoluFloorHeating == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutFloorHeatingTypeBinding((ConstraintLayout) rootView, ivSelectEleGround,
          ivSelectGuoLu, llSelectElectricFloorHeating, llSelectGuoluFloorHeating, tv7, tv8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
