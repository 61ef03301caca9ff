/*
 * Wraps the layout_toolbar_recycler view tree, whose LinearLayout root holds two included
 * sub-layouts, and exposes each include through its own binding rather than as a raw view. inflate
 * builds the tree and hands its root to bind. bind finds the view under ic_public and the view
 * under ic_top, then passes each one to RecyclerPublicBinding.bind and ToolbarBinding.bind.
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

public final class LayoutToolbarRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerPublicBinding icPublic;

  @NonNull
  public final ToolbarBinding icTop;

  private LayoutToolbarRecyclerBinding(@NonNull LinearLayout rootView,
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
  public static LayoutToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root instead of parent, so
    // bind gets the LinearLayout; parent only supplies layout params. If attachToParent is true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.layout_toolbar_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarRecyclerBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      View icPublic = rootView.findViewById(R.id.ic_public);
      if (icPublic == null) {
        id = R.id.ic_public;
        break missingId;
      }
      // This nested bind does its own lookups and throws for its own missing children, such as
      // mRv. ic_public is checked before ic_top, so when both are absent the error names
      // ic_public.
      RecyclerPublicBinding binding_icPublic = RecyclerPublicBinding.bind(icPublic);
      View icTop = rootView.findViewById(R.id.ic_top);
      if (icTop == null) {
        id = R.id.ic_top;
        break missingId;
      }
      ToolbarBinding binding_icTop = ToolbarBinding.bind(icTop);
      return new LayoutToolbarRecyclerBinding((LinearLayout) rootView, binding_icPublic,
          binding_icTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
