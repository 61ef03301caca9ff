/*
 * Binds the layout_round_image layout, a CardView root wrapping one image view. bind finds
 * round_image by id and casts the root to CardView. If the image is absent, bind throws a
 * NullPointerException naming the id instead.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class LayoutRoundImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView roundImage;

  private LayoutRoundImageBinding(@NonNull CardView rootView, @NonNull ImageView roundImage) {
    this.rootView = rootView;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.layout_round_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundImageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the message after the block can name it; with a single
    // lookup it can only be R.id.round_image.
    int id;
    missingId: {
      id = R.id.round_image;
      ImageView roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new LayoutRoundImageBinding((CardView) rootView, roundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
