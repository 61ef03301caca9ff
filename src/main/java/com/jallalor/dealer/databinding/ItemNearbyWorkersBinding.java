/*
 * Binds the nearby-worker list item layout, R.layout.item_nearby_workers, to four TextView
 * references under a ConstraintLayout root. Both inflate overloads funnel into bind. bind resolves
 * the four ids in order and throws a NullPointerException naming the first one it cannot find, so
 * every constructed instance holds non-null views. Callers fill the text fields and place the view
 * from getRoot into their list.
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

public final class ItemNearbyWorkersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConditionType;

  @NonNull
  public final TextView tvWorkerDistance;

  @NonNull
  public final TextView tvWorkerName;

  @NonNull
  public final TextView tvWorkerPhone;

  private ItemNearbyWorkersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConditionType, @NonNull TextView tvWorkerDistance,
      @NonNull TextView tvWorkerName, @NonNull TextView tvWorkerPhone) {
    this.rootView = rootView;
    this.tvConditionType = tvConditionType;
    this.tvWorkerDistance = tvWorkerDistance;
    this.tvWorkerName = tvWorkerName;
    this.tvWorkerPhone = tvWorkerPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyWorkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyWorkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the item root rather than the parent.
    // Attaching, when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nearby_workers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyWorkersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups below fail fast. If tv_worker_name is missing, the block is left at that lookup,
    // tv_worker_phone is never searched, and id holds the tv_worker_name id for the message.
    missingId: {
      id = R.id.tv_condition_type;
      TextView tvConditionType = rootView.findViewById(id);
      if (tvConditionType == null) {
        break missingId;
      }

      id = R.id.tv_worker_distance;
      TextView tvWorkerDistance = rootView.findViewById(id);
      if (tvWorkerDistance == null) {
        break missingId;
      }

      id = R.id.tv_worker_name;
      TextView tvWorkerName = rootView.findViewById(id);
      if (tvWorkerName == null) {
        break missingId;
      }

      id = R.id.tv_worker_phone;
      TextView tvWorkerPhone = rootView.findViewById(id);
      if (tvWorkerPhone == null) {
        break missingId;
      }

      return new ItemNearbyWorkersBinding((ConstraintLayout) rootView, tvConditionType,
          tvWorkerDistance, tvWorkerName, tvWorkerPhone);
    }
    // getResources comes from the root view's context, and the resource name makes the message
    // readable where a raw int would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
