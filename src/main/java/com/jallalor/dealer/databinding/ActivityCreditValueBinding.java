/*
 * Binds the activity_credit_value layout: a LinearLayout root holding a CreditScoreView, an
 * included layout wrapped as RecyclerPublicBinding, and four plain views (an ImageView, a nested
 * LinearLayout and two TextViews). inflate passes the inflated tree to bind, which checks six IDs
 * in order and throws, naming the first missing one. The include is wrapped in its own binding as
 * soon as it is found.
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
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;
import com.jallalor.dealer.ui.view.CreditScoreView;

public final class ActivityCreditValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CreditScoreView, so the view with ID credit_view must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CreditScoreView creditView;

  /**
   * Child binding; the views inside the include are reached through it, not through fields of this
   * class.
   */
  @NonNull
  public final RecyclerPublicBinding icPublic;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * A LinearLayout found by ID inside the root; it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRulesIntro;

  private ActivityCreditValueBinding(@NonNull LinearLayout rootView,
      @NonNull CreditScoreView creditView, @NonNull RecyclerPublicBinding icPublic,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llNull, @NonNull TextView tvEmpty,
      @NonNull TextView tvRulesIntro) {
    this.rootView = rootView;
    this.creditView = creditView;
    this.icPublic = icPublic;
    this.ivEmpty = ivEmpty;
    this.llNull = llNull;
    this.tvEmpty = tvEmpty;
    this.tvRulesIntro = tvRulesIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches when requested, so the
    // returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_credit_value, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if iv_empty is absent, credit_view and ic_public are found and ic_public is already
    // wrapped, then the break leaves id as R.id.iv_empty for the exception message.
    missingId: {
      id = R.id.credit_view;
      CreditScoreView creditView = rootView.findViewById(id);
      if (creditView == null) {
        break missingId;
      }

      id = R.id.ic_public;
      View icPublic = rootView.findViewById(id);
      if (icPublic == null) {
        break missingId;
      }
      // Wraps the include's root view right away, before the remaining lookups, so a problem
      // inside the include is reported before any later ID is checked.
      RecyclerPublicBinding binding_icPublic = RecyclerPublicBinding.bind(icPublic);

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_rules_intro;
      TextView tvRulesIntro = rootView.findViewById(id);
      if (tvRulesIntro == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a LinearLayout; otherwise it throws
      // ClassCastException after all six lookups have succeeded.
      return new ActivityCreditValueBinding((LinearLayout) rootView, creditView,
          binding_icPublic, ivEmpty, llNull, tvEmpty, tvRulesIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
