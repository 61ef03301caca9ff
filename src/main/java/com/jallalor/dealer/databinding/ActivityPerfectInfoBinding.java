/*
 * Gives typed, non-null references to the views of the activity_perfect_info layout. The inflate
 * overloads inflate that layout and hand its root to bind. bind can also be called on a tree
 * inflated elsewhere. It looks up fourteen child views by resource ID in a fixed order and throws
 * at the first one it cannot find. Only when all fourteen exist does it build an instance through
 * the private constructor.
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

/**
 * Because the constructor is private and reached only from bind, every public field of a returned
 * instance is non-null.
 */
public final class ActivityPerfectInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts to LinearLayout, so a root of any
   * other class cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectDaKong;

  @NonNull
  public final ImageView ivSelectGongzhuang;

  @NonNull
  public final ImageView ivSelectJiazhuang;

  @NonNull
  public final ImageView ivSelectSongHuo;

  @NonNull
  public final ImageView ivSelectWaiJi;

  @NonNull
  public final LinearLayout llJiaZhuang;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelectGongZhuang;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final TextView tvSelectIntro;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  private ActivityPerfectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectDaKong, @NonNull ImageView ivSelectGongzhuang,
      @NonNull ImageView ivSelectJiazhuang, @NonNull ImageView ivSelectSongHuo,
      @NonNull ImageView ivSelectWaiJi, @NonNull LinearLayout llJiaZhuang,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llSelectGongZhuang,
      @NonNull RecyclerView ryContent, @NonNull TextView tvSelectIntro, @NonNull TextView tvSubmit,
      @NonNull View v4, @NonNull View v5, @NonNull View v6) {
    this.rootView = rootView;
    this.ivSelectDaKong = ivSelectDaKong;
    this.ivSelectGongzhuang = ivSelectGongzhuang;
    this.ivSelectJiazhuang = ivSelectJiazhuang;
    this.ivSelectSongHuo = ivSelectSongHuo;
    this.ivSelectWaiJi = ivSelectWaiJi;
    this.llJiaZhuang = llJiaZhuang;
    this.llSelect = llSelect;
    this.llSelectGongZhuang = llSelectGongZhuang;
    this.ryContent = ryContent;
    this.tvSelectIntro = tvSelectIntro;
    this.tvSubmit = tvSubmit;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout parameters that suit it. Attachment is
    // left false here and done below, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_perfect_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    // For example, if ll_select is absent, the first six lookups succeed, id stays R.id.ll_select
    // and the remaining views are not searched.
    missingId: {
      id = R.id.iv_select_da_kong;
      ImageView ivSelectDaKong = rootView.findViewById(id);
      if (ivSelectDaKong == null) {
        break missingId;
      }

      id = R.id.iv_select_gongzhuang;
      ImageView ivSelectGongzhuang = rootView.findViewById(id);
      if (ivSelectGongzhuang == null) {
        break missingId;
      }

      id = R.id.iv_select_jiazhuang;
      ImageView ivSelectJiazhuang = rootView.findViewById(id);
      if (ivSelectJiazhuang == null) {
        break missingId;
      }

      id = R.id.iv_select_song_huo;
      ImageView ivSelectSongHuo = rootView.findViewById(id);
      if (ivSelectSongHuo == null) {
        break missingId;
      }

      id = R.id.iv_select_wai_ji;
      ImageView ivSelectWaiJi = rootView.findViewById(id);
      if (ivSelectWaiJi == null) {
        break missingId;
      }

      id = R.id.ll_jia_zhuang;
      LinearLayout llJiaZhuang = rootView.findViewById(id);
      if (llJiaZhuang == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_select_gong_zhuang;
      LinearLayout llSelectGongZhuang = rootView.findViewById(id);
      if (llSelectGongZhuang == null) {
        break missingId;
      }

      id = R.id.ry_content;
      RecyclerView ryContent = rootView.findViewById(id);
      if (ryContent == null) {
        break missingId;
      }

      id = R.id.tv_select_intro;
      TextView tvSelectIntro = rootView.findViewById(id);
      if (tvSelectIntro == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      // Runs only once all fourteen lookups have succeeded; the cast then throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityPerfectInfoBinding((LinearLayout) rootView, ivSelectDaKong,
          ivSelectGongzhuang, ivSelectJiazhuang, ivSelectSongHuo, ivSelectWaiJi, llJiaZhuang,
          llSelect, llSelectGongZhuang, ryContent, tvSelectIntro, tvSubmit, v4, v5, v6);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message for the example above ends in id/ll_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
