/*
 * Wraps the mo_feedback_three_view_dialog_select view tree: a LinearLayout root holding a list, a
 * cancel button and a title. inflate creates the tree, and bind resolves all three children by ID
 * in a fixed order. bind returns a binding only when every child is found. Otherwise it throws for
 * the first one that is missing.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class MoFeedbackThreeViewDialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogList;

  @NonNull
  public final Button mBtnCancel;

  @NonNull
  public final TextView mTvTitle;

  private MoFeedbackThreeViewDialogSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialogList, @NonNull Button mBtnCancel, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.dialogList = dialogList;
    this.mBtnCancel = mBtnCancel;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoFeedbackThreeViewDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoFeedbackThreeViewDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent, and bind depends on that.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mo_feedback_three_view_dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoFeedbackThreeViewDialogSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks run in the order list, button, title. For example, if both mBtn_Cancel and
      // mTv_Title are absent, the message names only mBtn_Cancel, because the break skips the
      // later lookups.
      ListView dialogList = rootView.findViewById(R.id.dialog_list);
      if (dialogList == null) {
        id = R.id.dialog_list;
        break missingId;
      }
      Button mBtnCancel = rootView.findViewById(R.id.mBtn_Cancel);
      if (mBtnCancel == null) {
        id = R.id.mBtn_Cancel;
        break missingId;
      }
      TextView mTvTitle = rootView.findViewById(R.id.mTv_Title);
      if (mTvTitle == null) {
        id = R.id.mTv_Title;
        break missingId;
      }
      // This is reached only after all three lookups succeed. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new MoFeedbackThreeViewDialogSelectBinding((LinearLayout) rootView, dialogList,
          mBtnCancel, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
