/*
 * Wraps the item_credit_value layout, resolving three text views under a ConstraintLayout root and
 * exposing them as final fields. Callers either inflate the layout here or hand an existing view
 * to bind. bind checks every id before building the object, so the fields are never null once
 * construction succeeds.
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

public final class ItemCreditValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreditValue;

  @NonNull
  public final TextView tvCreditValueTime;

  @NonNull
  public final TextView tvCreditValueTitle;

  private ItemCreditValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreditValue, @NonNull TextView tvCreditValueTime,
      @NonNull TextView tvCreditValueTitle) {
    this.rootView = rootView;
    this.tvCreditValue = tvCreditValue;
    this.tvCreditValueTime = tvCreditValueTime;
    this.tvCreditValueTitle = tvCreditValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is created with no container to resolve its layout parameters
   * against.
   */
  @NonNull
  public static ItemCreditValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is still passed to the inflater when attachToParent is false, so the layout parameters
   * match it. Attaching is done by hand afterwards.
   */
  @NonNull
  public static ItemCreditValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditValueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order value, time, title and stop at the first null. id then holds that
    // view, so the thrown message names it.
    missingId: {
      id = R.id.tv_credit_value;
      TextView tvCreditValue = rootView.findViewById(id);
      if (tvCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_credit_value_time;
      TextView tvCreditValueTime = rootView.findViewById(id);
      if (tvCreditValueTime == null) {
        break missingId;
      }

      id = R.id.tv_credit_value_title;
      TextView tvCreditValueTitle = rootView.findViewById(id);
      if (tvCreditValueTitle == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's ConstraintLayout root.
      return new ItemCreditValueBinding((ConstraintLayout) rootView, tvCreditValue,
          tvCreditValueTime, tvCreditValueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
