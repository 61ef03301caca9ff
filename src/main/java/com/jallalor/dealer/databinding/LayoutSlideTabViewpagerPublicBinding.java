/*
 * Binds the layout_slide_tab_viewpager_public layout: a LinearLayout root with an included
 * toolbar, a SlidingTabLayout from com.flyco.tablayout and a ViewPager. bind finds the include by
 * id, wraps it in a ToolbarBinding, then looks up the tab strip and pager. The first view absent
 * by id stops binding with a NullPointerException that names it.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.jallalor.dealer.R;

public final class LayoutSlideTabViewpagerPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding icTop;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final ViewPager viewPager;

  private LayoutSlideTabViewpagerPublicBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding icTop, @NonNull SlidingTabLayout slideTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.slideTab = slideTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlideTabViewpagerPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlideTabViewpagerPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_slide_tab_viewpager_public, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlideTabViewpagerPublicBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = rootView.findViewById(id);
      if (icTop == null) {
        break missingId;
      }
      // The toolbar's children are bound through ToolbarBinding before slide_tab is checked, so
      // any exception from that nested bind comes first.
      ToolbarBinding binding_icTop = ToolbarBinding.bind(icTop);

      id = R.id.slide_tab;
      SlidingTabLayout slideTab = rootView.findViewById(id);
      if (slideTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only once ic_top, slide_tab and view_pager are all found; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new LayoutSlideTabViewpagerPublicBinding((LinearLayout) rootView, binding_icTop,
          slideTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
