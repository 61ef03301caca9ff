/*
 * Binds the activity_company_order layout, whose two children are included layouts, each wrapped
 * in its own binding: ic_public as RecyclerPublicBinding and ic_top as ToolbarBinding. inflate
 * funnels into bind, which looks up each include by ID and throws an exception naming the first
 * one that is absent.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ActivityCompanyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child binding over the included ic_public view; views inside that include are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final RecyclerPublicBinding icPublic;

  @NonNull
  public final ToolbarBinding icTop;

  private ActivityCompanyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerPublicBinding icPublic, @NonNull ToolbarBinding icTop) {
    this.rootView = rootView;
    this.icPublic = icPublic;
    this.icTop = icTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_company_order, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ic_public;
      View icPublic = rootView.findViewById(id);
      if (icPublic == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before ic_top is looked up, so a failure
      // inside the nested bind surfaces ahead of any check on ic_top.
      RecyclerPublicBinding binding_icPublic = RecyclerPublicBinding.bind(icPublic);

      id = R.id.ic_top;
      View icTop = rootView.findViewById(id);
      if (icTop == null) {
        break missingId;
      }
      ToolbarBinding binding_icTop = ToolbarBinding.bind(icTop);

      return new ActivityCompanyOrderBinding((LinearLayout) rootView, binding_icPublic,
          binding_icTop);
    }
    // id still holds the ID of the include that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
