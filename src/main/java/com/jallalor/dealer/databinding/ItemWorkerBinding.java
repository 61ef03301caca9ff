/*
 * Gives typed access to the item_worker layout: a CircleImageView, an ImageView and three
 * TextViews under a ConstraintLayout root. inflate creates the tree and delegates to bind, which
 * can also wrap an existing tree. bind looks each child up once, in field order, and returns an
 * instance only if all five are found.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemWorkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvWorkerStatus;

  @NonNull
  public final TextView tvWorkersName;

  @NonNull
  public final TextView tvWorkersPhone;

  private ItemWorkerBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civHead,
      @NonNull ImageView ivSelect, @NonNull TextView tvWorkerStatus,
      @NonNull TextView tvWorkersName, @NonNull TextView tvWorkersPhone) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivSelect = ivSelect;
    this.tvWorkerStatus = tvWorkerStatus;
    this.tvWorkersName = tvWorkersName;
    this.tvWorkersPhone = tvWorkersPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_worker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the earlier inflate call only
      // borrowed the parent's layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_head;
      // A missing view gives null and breaks out cleanly. A view of another type under this id
      // instead fails on this assignment with ClassCastException rather than the missing-view
      // message.
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_worker_status;
      TextView tvWorkerStatus = rootView.findViewById(id);
      if (tvWorkerStatus == null) {
        break missingId;
      }

      id = R.id.tv_workers_name;
      TextView tvWorkersName = rootView.findViewById(id);
      if (tvWorkersName == null) {
        break missingId;
      }

      id = R.id.tv_workers_phone;
      TextView tvWorkersPhone = rootView.findViewById(id);
      if (tvWorkersPhone == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; this cast is checked only after all five
      // children were found.
      return new ItemWorkerBinding((ConstraintLayout) rootView, civHead, ivSelect, tvWorkerStatus,
          tvWorkersName, tvWorkersPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
