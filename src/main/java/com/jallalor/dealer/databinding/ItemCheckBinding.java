/*
 * Binds the item_check layout, whose root is a LinearLayout, to four final fields: an ImageView, a
 * RecyclerView, a TextView and a plain View. inflate passes the inflated root to bind, which looks
 * up each id in declaration order and builds the binding only if none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final RecyclerView rvCenterCondition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View v1Center;

  /**
   * Private, so instances exist only after bind has found all four views; the fields are final and
   * set just here.
   */
  private ItemCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
      @NonNull RecyclerView rvCenterCondition, @NonNull TextView tvName,
      @NonNull View v1Center) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.rvCenterCondition = rvCenterCondition;
    this.tvName = tvName;
    this.v1Center = v1Center;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind casts to LinearLayout; with
    // attachToParent true, parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.item_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups run image_check, rv_center_condition, tv_name, v1_center. Example: if tv_name is
    // missing, the first two are found and the block exits with id equal to R.id.tv_name, so
    // v1_center is not searched.
    missingId: {
      id = R.id.image_check;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.rv_center_condition;
      RecyclerView rvCenterCondition = rootView.findViewById(id);
      if (rvCenterCondition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v1_center;
      View v1Center = rootView.findViewById(id);
      if (v1Center == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails with
      // ClassCastException here.
      return new ItemCheckBinding((LinearLayout) rootView, imageCheck, rvCenterCondition, tvName,
          v1Center);
    }
    // id is the value from the failed lookup, resolved to its resource name so the exception
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
