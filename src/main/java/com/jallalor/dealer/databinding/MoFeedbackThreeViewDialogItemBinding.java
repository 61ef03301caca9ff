/*
 * Wraps the mo_feedback_three_view_dialog_item view tree: a RelativeLayout root with one required
 * TextView. The inflate overloads create the tree and pass it to bind. bind looks up the text view
 * and either builds the binding or throws a NullPointerException that names the missing ID.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class MoFeedbackThreeViewDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogItemBt;

  private MoFeedbackThreeViewDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogItemBt) {
    this.rootView = rootView;
    this.dialogItemBt = dialogItemBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoFeedbackThreeViewDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoFeedbackThreeViewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the RelativeLayout itself. The
    // optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mo_feedback_three_view_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoFeedbackThreeViewDialogItemBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      TextView dialogItemBt = rootView.findViewById(R.id.dialog_item_bt);
      if (dialogItemBt == null) {
        id = R.id.dialog_item_bt;
        break missingId;
      }
      // The unchecked cast means bind throws ClassCastException for a root that is not a
      // RelativeLayout, even when dialog_item_bt is found.
      return new MoFeedbackThreeViewDialogItemBinding((RelativeLayout) rootView, dialogItemBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
