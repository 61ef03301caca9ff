/*
 * Binds a RelativeLayout-rooted layout, item_add_construction_image, holding a delete ImageView, a
 * RecyclerView and a TextView, to final fields. inflate hands the root to bind, which searches for
 * the three ids in turn and either builds the instance or throws for the first missing id.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemAddConstructionImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleteGroup;

  @NonNull
  public final RecyclerView rvChildImage;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private; bind calls this only after all three views are non-null, so no field of an instance
   * is ever null.
   */
  private ItemAddConstructionImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeleteGroup, @NonNull RecyclerView rvChildImage,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivDeleteGroup = ivDeleteGroup;
    this.rvChildImage = rvChildImage;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddConstructionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddConstructionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; bind needs that root for the RelativeLayout
    // cast.
    View root = inflater.inflate(R.layout.item_add_construction_image, parent, false);
    // parent must be non-null on this path because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddConstructionImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Example: if iv_delete_group is found but rv_child_image is not, id is left as
    // R.id.rv_child_image and tv_group_name is never searched. A view of the wrong class for its
    // field fails with ClassCastException at its assignment instead.
    missingId: {
      id = R.id.iv_delete_group;
      ImageView ivDeleteGroup = rootView.findViewById(id);
      if (ivDeleteGroup == null) {
        break missingId;
      }

      id = R.id.rv_child_image;
      RecyclerView rvChildImage = rootView.findViewById(id);
      if (rvChildImage == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemAddConstructionImageBinding((RelativeLayout) rootView, ivDeleteGroup,
          rvChildImage, tvGroupName);
    }
    // id holds the failed lookup's value, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
