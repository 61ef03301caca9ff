/*
 * Wraps the test_redit_score view tree: a ConstraintLayout root with one CreditScoreView. The
 * inflate overloads create the tree and pass it to bind. bind finds the credit_view child and
 * either wraps it with the root or throws a NullPointerException naming credit_view.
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
import com.jallalor.dealer.ui.view.CreditScoreView;

public final class TestReditScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CreditScoreView creditView;

  private TestReditScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreditScoreView creditView) {
    this.rootView = rootView;
    this.creditView = creditView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestReditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestReditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the ConstraintLayout root is what gets returned and bound.
    // Attaching happens only through addView, which requires parent.
    View root = inflater.inflate(R.layout.test_redit_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestReditScoreBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The assignment requires credit_view to be a CreditScoreView or a subclass. A view that is
      // missing falls to the check below instead.
      CreditScoreView creditView = rootView.findViewById(R.id.credit_view);
      if (creditView == null) {
        id = R.id.credit_view;
        break missingId;
      }
      // Two kinds of failure are possible here. A root of another type throws ClassCastException,
      // while a missing credit_view reaches the NullPointerException below. Callers therefore see
      // different exceptions for the two problems.
      return new TestReditScoreBinding((ConstraintLayout) rootView, creditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
