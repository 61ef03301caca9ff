/*
 * Binds the single required view of activity_main, an EasyNavigationBar with id
 * main_bottom_navigation, to a public field over a ConstraintLayout root. inflate builds the tree
 * and passes it to bind. bind returns an instance only when that view is found and otherwise
 * throws a NullPointerException naming the id.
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
import com.next.easynavigation.view.EasyNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyNavigationBar mainBottomNavigation;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyNavigationBar mainBottomNavigation) {
    this.rootView = rootView;
    this.mainBottomNavigation = mainBottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      // This is the only lookup, so a failure message always names main_bottom_navigation.
      id = R.id.main_bottom_navigation;
      EasyNavigationBar mainBottomNavigation = rootView.findViewById(id);
      if (mainBottomNavigation == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainBottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
