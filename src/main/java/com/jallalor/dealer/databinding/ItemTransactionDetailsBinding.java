/*
 * Gives typed access to the three TextViews of the item_transaction_details layout, held under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, and bind can also be
 * called directly on a tree inflated elsewhere. In both cases every child is found once and stored
 * in a final field.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTransactionContent;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvTransactionValue;

  private ItemTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTransactionContent, @NonNull TextView tvTransactionTime,
      @NonNull TextView tvTransactionValue) {
    this.rootView = rootView;
    this.tvTransactionContent = tvTransactionContent;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionValue = tvTransactionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params apply to the new root,
    // while adding it stays under the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.item_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_transaction_content;
      // findViewById searches the root and all its descendants, so this TextView may sit at any
      // depth as long as its id matches.
      TextView tvTransactionContent = rootView.findViewById(id);
      if (tvTransactionContent == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = rootView.findViewById(id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_value;
      TextView tvTransactionValue = rootView.findViewById(id);
      if (tvTransactionValue == null) {
        break missingId;
      }

      return new ItemTransactionDetailsBinding((ConstraintLayout) rootView, tvTransactionContent,
          tvTransactionTime, tvTransactionValue);
    }
    // Reached only by a break, with id left at the failed lookup. getResourceName turns that
    // integer into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
