/*
 * Binds the item_display_image_group layout, whose RelativeLayout root holds a RecyclerView and a
 * group-name text view. bind looks both up by id and throws, naming the first one that is absent.
 * The inflate overloads build the tree and pass its root to bind.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemDisplayImageGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChildImage;

  @NonNull
  public final TextView tvGroupName;

  private ItemDisplayImageGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChildImage, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.rvChildImage = rvChildImage;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayImageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes parent only for layout parameters. The view is added to parent by hand, and
   * only when attachToParent is true.
   */
  @NonNull
  public static ItemDisplayImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_display_image_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayImageGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order is rv_child_image then tv_group_name, so when both are missing the message
    // names rv_child_image.
    missingId: {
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

      // The cast requires the root to be a RelativeLayout.
      return new ItemDisplayImageGroupBinding((RelativeLayout) rootView, rvChildImage, tvGroupName);
    }
    // getResourceName renders the id as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
