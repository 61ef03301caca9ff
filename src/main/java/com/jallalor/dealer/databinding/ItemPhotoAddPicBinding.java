/*
 * Binds the add-picture item layout: a LinearLayout root with one required image view,
 * iv_add_image. inflate creates R.layout.item_photo_add_pic and hands the root to bind. bind
 * throws a NullPointerException naming that ID when the image view is absent, and otherwise builds
 * the binding.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemPhotoAddPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddImage;

  private ItemPhotoAddPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddImage) {
    this.rootView = rootView;
    this.ivAddImage = ivAddImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so this method always binds the inflated root
    // itself. Passing true for attachToParent with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_photo_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAddPicBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_add_image;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root class throws ClassCastException even
      // though the image view was found.
      return new ItemPhotoAddPicBinding((LinearLayout) rootView, ivAddImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
