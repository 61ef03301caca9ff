/*
 * Wraps the toolbar view tree: a FrameLayout root holding an appcompat Toolbar and a title
 * TextView. inflate builds the tree, and bind resolves the Toolbar first and then the title.
 * LayoutToolbarRecyclerBinding reuses bind for its ic_top include, so the included view must be a
 * FrameLayout.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ToolbarBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns this layout's root because attach is false. That root is what bind
    // casts, and addView attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The toolbar ID comes from com.briberix.common.R, not this app's R, so the layout must use that
      // ID for this lookup to find it.
      Toolbar toolbar = rootView.findViewById(com.briberix.common.R.id.toolbar);
      if (toolbar == null) {
        id = com.briberix.common.R.id.toolbar;
        break missingId;
      }
      // Unlike the toolbar, the title uses this app's R.id.tv_title. If both views are missing,
      // only the toolbar ID is reported, because it is checked first.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Both children are found by this point. A root that is not a FrameLayout still throws
      // ClassCastException.
      return new ToolbarBinding((FrameLayout) rootView, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
