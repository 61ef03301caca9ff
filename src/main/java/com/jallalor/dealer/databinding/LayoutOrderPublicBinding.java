/*
 * Binds the layout_order_public layout: a LinearLayout root holding a card, two edit texts, an
 * included video player block, an image view, two recycler views, eight text views and five plain
 * views. inflate passes the unattached root to bind, which looks up each child by id in the order
 * written. bind wraps the ic_player include in a LayoutPlayerHasDeleteBinding and reuses the root
 * as llOrderPublic. The holder is built only once all lookups succeed, and the first missing id
 * ends binding with a NullPointerException naming it. Callers reach the nested player's delete
 * image and video view through icPlayer.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class LayoutOrderPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final EditText etConstructionPosition;

  @NonNull
  public final EditText etWordExplain;

  /**
   * A nested holder for the ic_player include rather than a raw view; its ivDeleteVideo and
   * standUpload fields are filled by LayoutPlayerHasDeleteBinding.bind.
   */
  @NonNull
  public final LayoutPlayerHasDeleteBinding icPlayer;

  @NonNull
  public final ImageView ivUploadVideo;

  /**
   * Refers to the same LinearLayout as rootView and getRoot; no child lookup fills it.
   */
  @NonNull
  public final LinearLayout llOrderPublic;

  @NonNull
  public final RecyclerView rvAddImage;

  @NonNull
  public final RecyclerView ryImage;

  @NonNull
  public final TextView tvBottomAddress;

  @NonNull
  public final TextView tvConstructingPosition;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvTag5;

  @NonNull
  public final TextView tvTag6;

  @NonNull
  public final TextView tvTag8;

  @NonNull
  public final TextView tvVideoUpload;

  @NonNull
  public final TextView tvWordExplain;

  /**
   * vH3 through vLine7 are typed only as View, so callers get just base View methods without a
   * cast.
   */
  @NonNull
  public final View vH3;

  @NonNull
  public final View vH4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  private LayoutOrderPublicBinding(@NonNull LinearLayout rootView, @NonNull CardView cv2,
      @NonNull EditText etConstructionPosition, @NonNull EditText etWordExplain,
      @NonNull LayoutPlayerHasDeleteBinding icPlayer, @NonNull ImageView ivUploadVideo,
      @NonNull LinearLayout llOrderPublic, @NonNull RecyclerView rvAddImage,
      @NonNull RecyclerView ryImage, @NonNull TextView tvBottomAddress,
      @NonNull TextView tvConstructingPosition, @NonNull TextView tvRefer,
      @NonNull TextView tvTag5, @NonNull TextView tvTag6, @NonNull TextView tvTag8,
      @NonNull TextView tvVideoUpload, @NonNull TextView tvWordExplain, @NonNull View vH3,
      @NonNull View vH4, @NonNull View vLine5, @NonNull View vLine6, @NonNull View vLine7) {
    this.rootView = rootView;
    this.cv2 = cv2;
    this.etConstructionPosition = etConstructionPosition;
    this.etWordExplain = etWordExplain;
    this.icPlayer = icPlayer;
    this.ivUploadVideo = ivUploadVideo;
    this.llOrderPublic = llOrderPublic;
    this.rvAddImage = rvAddImage;
    this.ryImage = ryImage;
    this.tvBottomAddress = tvBottomAddress;
    this.tvConstructingPosition = tvConstructingPosition;
    this.tvRefer = tvRefer;
    this.tvTag5 = tvTag5;
    this.tvTag6 = tvTag6;
    this.tvTag8 = tvTag8;
    this.tvVideoUpload = tvVideoUpload;
    this.tvWordExplain = tvWordExplain;
    this.vH3 = vH3;
    this.vH4 = vH4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated LinearLayout itself, which
    // is what bind and its casts expect.
    View root = inflater.inflate(R.layout.layout_order_public, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPublicBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by name.
    int id;
    // Twenty lookups follow, each breaking out of this block on a null result. The first failure
    // wins, so if both tv_refer and v_line7 were absent, only R.id.tv_refer is reported.
    missingId: {
      id = R.id.cv_2;
      CardView cv2 = rootView.findViewById(id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.et_construction_position;
      EditText etConstructionPosition = rootView.findViewById(id);
      if (etConstructionPosition == null) {
        break missingId;
      }

      id = R.id.et_word_explain;
      EditText etWordExplain = rootView.findViewById(id);
      if (etWordExplain == null) {
        break missingId;
      }

      id = R.id.ic_player;
      View icPlayer = rootView.findViewById(id);
      if (icPlayer == null) {
        break missingId;
      }
      // The player include is bound here, before iv_upload_video is looked up, so an exception
      // from the nested bind surfaces ahead of any later missing view.
      LayoutPlayerHasDeleteBinding binding_icPlayer = LayoutPlayerHasDeleteBinding.bind(icPlayer);

      id = R.id.iv_upload_video;
      ImageView ivUploadVideo = rootView.findViewById(id);
      if (ivUploadVideo == null) {
        break missingId;
      }

      // This cast happens mid-way, after five successful lookups. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      LinearLayout llOrderPublic = (LinearLayout) rootView;

      id = R.id.rv_add_image;
      RecyclerView rvAddImage = rootView.findViewById(id);
      if (rvAddImage == null) {
        break missingId;
      }

      id = R.id.ry_image;
      RecyclerView ryImage = rootView.findViewById(id);
      if (ryImage == null) {
        break missingId;
      }

      id = R.id.tv_bottom_address;
      TextView tvBottomAddress = rootView.findViewById(id);
      if (tvBottomAddress == null) {
        break missingId;
      }

      id = R.id.tv_constructing_position;
      TextView tvConstructingPosition = rootView.findViewById(id);
      if (tvConstructingPosition == null) {
        break missingId;
      }

      id = R.id.tv_refer;
      TextView tvRefer = rootView.findViewById(id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tv_tag5;
      TextView tvTag5 = rootView.findViewById(id);
      if (tvTag5 == null) {
        break missingId;
      }

      id = R.id.tv_tag6;
      TextView tvTag6 = rootView.findViewById(id);
      if (tvTag6 == null) {
        break missingId;
      }

      id = R.id.tv_tag8;
      TextView tvTag8 = rootView.findViewById(id);
      if (tvTag8 == null) {
        break missingId;
      }

      id = R.id.tv_video_upload;
      TextView tvVideoUpload = rootView.findViewById(id);
      if (tvVideoUpload == null) {
        break missingId;
      }

      id = R.id.tv_word_explain;
      TextView tvWordExplain = rootView.findViewById(id);
      if (tvWordExplain == null) {
        break missingId;
      }

      id = R.id.v_h3;
      View vH3 = rootView.findViewById(id);
      if (vH3 == null) {
        break missingId;
      }

      id = R.id.v_h4;
      View vH4 = rootView.findViewById(id);
      if (vH4 == null) {
        break missingId;
      }

      id = R.id.v_line5;
      View vLine5 = rootView.findViewById(id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line6;
      View vLine6 = rootView.findViewById(id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.v_line7;
      View vLine7 = rootView.findViewById(id);
      if (vLine7 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; llOrderPublic and the first argument are
      // the same object.
      return new LayoutOrderPublicBinding((LinearLayout) rootView, cv2, etConstructionPosition,
          etWordExplain, binding_icPlayer, ivUploadVideo, llOrderPublic, rvAddImage, ryImage,
          tvBottomAddress, tvConstructingPosition, tvRefer, tvTag5, tvTag6, tvTag8, tvVideoUpload,
          tvWordExplain, vH3, vH4, vLine5, vLine6, vLine7);
    }
    // Converts the failing id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
