/*
 * Binds the layout_normal_tab_viewpager_public layout: a LinearLayout root with an included
 * toolbar, a TabLayout and a ViewPager. bind finds the include by id and wraps it in its own
 * ToolbarBinding before looking up the tab and pager, so the toolbar's views are reached through
 * icTop. Any view absent by id stops binding with a NullPointerException that names it.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallalor.dealer.R;

public final class LayoutNormalTabViewpagerPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding icTop;

  @NonNull
  public final TabLayout normalTab;

  @NonNull
  public final ViewPager viewPager;

  private LayoutNormalTabViewpagerPublicBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding icTop, @NonNull TabLayout normalTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.normalTab = normalTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalTabViewpagerPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalTabViewpagerPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_normal_tab_viewpager_public, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalTabViewpagerPublicBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_top;
      // Kept as a plain View; its children are bound by ToolbarBinding.bind on the next step.
      View icTop = rootView.findViewById(id);
      if (icTop == null) {
        break missingId;
      }
      // The nested bind runs before normal_tab is checked, so any exception it throws surfaces
      // first and the later lookups never happen.
      ToolbarBinding binding_icTop = ToolbarBinding.bind(icTop);

      id = R.id.normal_tab;
      TabLayout normalTab = rootView.findViewById(id);
      if (normalTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutNormalTabViewpagerPublicBinding((LinearLayout) rootView, binding_icTop,
          normalTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
