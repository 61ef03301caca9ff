/*
 * Gives typed access to the seven required children of the order-detail user item layout, among
 * them an image list and a comment text view. The inflate overloads create
 * R.layout.item_order_detail_user and pass its root to bind. bind checks each child in turn and
 * only then builds an instance; a missing child ends in a NullPointerException naming its ID. The
 * root must be a LinearLayout, because bind casts it.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOrderDetailUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout clGongZhuang;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes references it has already null-checked.
   */
  private ItemOrderDetailUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ConstraintLayout clGongZhuang,
      @NonNull RecyclerView rvImage, @NonNull TextView tvComment, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.clGongZhuang = clGongZhuang;
    this.rvImage = rvImage;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params for the root here. The real attachment is the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id holding the ID whose lookup just failed, for the error path after the
    // block.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      // Example: if cl_gong_zhuang is absent, civ_head is still found first, the break occurs with
      // id set to R.id.cl_gong_zhuang, and rv_image and later IDs are never looked up.
      id = R.id.cl_gong_zhuang;
      ConstraintLayout clGongZhuang = rootView.findViewById(id);
      if (clGongZhuang == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemOrderDetailUserBinding((LinearLayout) rootView, civHead, clGongZhuang,
          rvImage, tvComment, tvName, tvPhone, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
