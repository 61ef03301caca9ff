/*
 * Gives typed access to the single TextView of the kf_dialog_loading layout, whose root is a
 * RelativeLayout. inflate builds the tree and delegates to bind, which finds that TextView once or
 * throws.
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

public final class KfDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idDialogLoadingMsg;

  private KfDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idDialogLoadingMsg) {
    this.rootView = rootView;
    this.idDialogLoadingMsg = idDialogLoadingMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if any, only supplies layout params until
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.kf_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A break carries id out of this block to the error path below. With one lookup, only
    // R.id.id_dialog_loading_msg can ever be reported.
    missingId: {
      id = R.id.id_dialog_loading_msg;
      TextView idDialogLoadingMsg = rootView.findViewById(id);
      if (idDialogLoadingMsg == null) {
        break missingId;
      }

      // getRoot returns RelativeLayout, so the root of this layout must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new KfDialogLoadingBinding((RelativeLayout) rootView, idDialogLoadingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
