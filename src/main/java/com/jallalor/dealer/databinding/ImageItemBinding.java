/*
 * Exposes the single PhotoView of the image_item layout, whose root is a RelativeLayout, through
 * inflate or bind.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivImage;

  private ImageItemBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind casts; attaching, if asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only iv_image is required; if it is absent, the block is left with id still R.id.iv_image, and
   * the exception names that resource. A root that is not a RelativeLayout fails with
   * ClassCastException when the instance is built.
   */
  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_image;
      PhotoView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new ImageItemBinding((RelativeLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
