/*
 * Holds references into the item_details_team layout: a ConstraintLayout, a RecyclerView, three
 * text views and a plain View, all below a LinearLayout root. inflate creates the tree and bind
 * walks it, checking six ids in turn. A missing one stops construction with an exception, so a
 * built instance always has all six fields set.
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

public final class ItemDetailsTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGongZhuang;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View view;

  private ItemDetailsTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGongZhuang, @NonNull RecyclerView rvImage, @NonNull TextView t2,
      @NonNull TextView tvT1, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.clGongZhuang = clGongZhuang;
    this.rvImage = rvImage;
    this.t2 = t2;
    this.tvT1 = tvT1;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemDetailsTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so attaching requires a parent.
   */
  @NonNull
  public static ItemDetailsTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_details_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsTeamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Six lookups, each through findViewById on the root, which also matches the root's own id.
    // The first null jumps past the return to the exception, with id left on that view.
    missingId: {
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

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = rootView.findViewById(id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDetailsTeamBinding((LinearLayout) rootView, clGongZhuang, rvImage, t2, tvT1,
          tvTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
