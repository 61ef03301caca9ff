/*
 * Wraps the empty-data placeholder layout, R.layout.item_null_data. It exposes no child views,
 * only its ConstraintLayout root through getRoot.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemNullDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNullDataBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNullDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_null_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNullDataBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail here. The only checks are this null test and the cast
    // below, which throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNullDataBinding((ConstraintLayout) rootView);
  }
}
