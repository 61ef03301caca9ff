/*
 * Binds the layout_player_has_delete layout: a ConstraintLayout root holding a delete image and a
 * StandardGSYVideoPlayer. The same bind is used on this class's own inflated layout and by
 * LayoutOrderPublicBinding on its ic_player include. Both paths need these two ids to be present
 * under the given root.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class LayoutPlayerHasDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteVideo;

  /**
   * The video player view from the GSYVideoPlayer library, found by the stand_upload id.
   */
  @NonNull
  public final StandardGSYVideoPlayer standUpload;

  private LayoutPlayerHasDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteVideo, @NonNull StandardGSYVideoPlayer standUpload) {
    this.rootView = rootView;
    this.ivDeleteVideo = ivDeleteVideo;
    this.standUpload = standUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerHasDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerHasDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_player_has_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerHasDeleteBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // iv_delete_video is checked before stand_upload, so if both are absent only the delete
    // image's id is reported.
    missingId: {
      id = R.id.iv_delete_video;
      ImageView ivDeleteVideo = rootView.findViewById(id);
      if (ivDeleteVideo == null) {
        break missingId;
      }

      id = R.id.stand_upload;
      StandardGSYVideoPlayer standUpload = rootView.findViewById(id);
      if (standUpload == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutPlayerHasDeleteBinding((ConstraintLayout) rootView, ivDeleteVideo,
          standUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
