/*
 * Binds the layout_have_opinion layout, whose LinearLayout root is exposed both through getRoot
 * and as the llHaveOpinion field, plus three text views found by id. inflate hands the inflated
 * root to bind. bind checks the text views in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class LayoutHaveOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHaveOpinion;

  @NonNull
  public final TextView tvAddressBottom;

  @NonNull
  public final TextView tvHaveOpinion;

  @NonNull
  public final TextView tvWarning;

  private LayoutHaveOpinionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHaveOpinion, @NonNull TextView tvAddressBottom,
      @NonNull TextView tvHaveOpinion, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.llHaveOpinion = llHaveOpinion;
    this.tvAddressBottom = tvAddressBottom;
    this.tvHaveOpinion = tvHaveOpinion;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHaveOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHaveOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the layout root; parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_have_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHaveOpinionBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the llHaveOpinion view, so no lookup is needed. This cast runs first,
      // so a root that is not a LinearLayout fails with ClassCastException before any text view is
      // checked.
      LinearLayout llHaveOpinion = (LinearLayout) rootView;

      id = R.id.tv_address_bottom;
      TextView tvAddressBottom = rootView.findViewById(id);
      if (tvAddressBottom == null) {
        break missingId;
      }

      id = R.id.tv_have_opinion;
      TextView tvHaveOpinion = rootView.findViewById(id);
      if (tvHaveOpinion == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      return new LayoutHaveOpinionBinding((LinearLayout) rootView, llHaveOpinion, tvAddressBottom,
          tvHaveOpinion, tvWarning);
    }
    // id still holds the lookup that broke out, for example R.id.tv_have_opinion when only that
    // view is absent, and getResourceName turns it into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
