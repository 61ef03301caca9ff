/*
 * Exposes the views of the framgment_mine layout as typed final fields, so callers do not have to
 * look them up again. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds each required child by id in a fixed order and throws with the resource name of the
 * first one it cannot find. Only a fully successful bind calls the private constructor, which is
 * the single place the fields are set. The root must be a LinearLayout, and llFu is that same root
 * object rather than a looked-up child, so getRoot() and llFu return one view.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FramgmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); bind stores the same reference in llFu.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llFu;

  @NonNull
  public final TextView tvCreditValue;

  @NonNull
  public final TextView tvMineCompany;

  @NonNull
  public final TextView tvMineCredit;

  @NonNull
  public final TextView tvMineHelp;

  @NonNull
  public final TextView tvMineMyassets;

  @NonNull
  public final TextView tvMineMyteam;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineOpinionBack;

  @NonNull
  public final TextView tvMinePhone;

  @NonNull
  public final TextView tvMineSetting;

  @NonNull
  public final TextView tvOrderComplete;

  @NonNull
  public final TextView tvOrderProcessing;

  @NonNull
  public final View vMine;

  @NonNull
  public final View vMineorder;

  @NonNull
  public final View vVerticle;

  /**
   * Private, so every instance comes from bind with all views already found; each final field is
   * assigned once here and never changes afterwards.
   */
  private FramgmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout fl, @NonNull ImageView ivCredit,
      @NonNull LinearLayout llCredit, @NonNull LinearLayout llFu,
      @NonNull TextView tvCreditValue, @NonNull TextView tvMineCompany,
      @NonNull TextView tvMineCredit, @NonNull TextView tvMineHelp,
      @NonNull TextView tvMineMyassets, @NonNull TextView tvMineMyteam,
      @NonNull TextView tvMineName, @NonNull TextView tvMineOpinionBack,
      @NonNull TextView tvMinePhone, @NonNull TextView tvMineSetting,
      @NonNull TextView tvOrderComplete, @NonNull TextView tvOrderProcessing, @NonNull View vMine,
      @NonNull View vMineorder, @NonNull View vVerticle) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.cl = cl;
    this.clBottom = clBottom;
    this.fl = fl;
    this.ivCredit = ivCredit;
    this.llCredit = llCredit;
    this.llFu = llFu;
    this.tvCreditValue = tvCreditValue;
    this.tvMineCompany = tvMineCompany;
    this.tvMineCredit = tvMineCredit;
    this.tvMineHelp = tvMineHelp;
    this.tvMineMyassets = tvMineMyassets;
    this.tvMineMyteam = tvMineMyteam;
    this.tvMineName = tvMineName;
    this.tvMineOpinionBack = tvMineOpinionBack;
    this.tvMinePhone = tvMinePhone;
    this.tvMineSetting = tvMineSetting;
    this.tvOrderComplete = tvOrderComplete;
    this.tvOrderProcessing = tvOrderProcessing;
    this.vMine = vMine;
    this.vMineorder = vMineorder;
    this.vVerticle = vVerticle;
  }

  /**
   * Returns the LinearLayout given to the constructor; bind casts the root to that type, so a root
   * of any other class fails there with ClassCastException before an instance exists.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater builds no layout params from the
   * root element's layout attributes; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FramgmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional here, but when it is given the inflater can build layout params that match
   * it even though the view is not attached by inflate itself.
   */
  @NonNull
  public static FramgmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs; with true, inflate would
    // return parent instead and the lookups and root cast would run against the wrong view.
    View root = inflater.inflate(R.layout.framgment_mine, parent, false);
    // parent must be non-null on this path, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each field's id, in the order the fields are
   * declared, and skips llFu, which needs no lookup. A null result stops the search at once; a
   * view found with the wrong class fails with ClassCastException at its assignment instead.
   * Example: if civ_head is found but cl is not, id still holds R.id.cl when the block is left, so
   * the message ends with cl's full resource name and no later id is tried.
   */
  @NonNull
  public static FramgmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_credit;
      ImageView ivCredit = rootView.findViewById(id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = rootView.findViewById(id);
      if (llCredit == null) {
        break missingId;
      }

      // llFu is the root itself cast to LinearLayout, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout llFu = (LinearLayout) rootView;

      id = R.id.tv_credit_value;
      TextView tvCreditValue = rootView.findViewById(id);
      if (tvCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_mine_company;
      TextView tvMineCompany = rootView.findViewById(id);
      if (tvMineCompany == null) {
        break missingId;
      }

      id = R.id.tv_mine_credit;
      TextView tvMineCredit = rootView.findViewById(id);
      if (tvMineCredit == null) {
        break missingId;
      }

      id = R.id.tv_mine_help;
      TextView tvMineHelp = rootView.findViewById(id);
      if (tvMineHelp == null) {
        break missingId;
      }

      id = R.id.tv_mine_myassets;
      TextView tvMineMyassets = rootView.findViewById(id);
      if (tvMineMyassets == null) {
        break missingId;
      }

      id = R.id.tv_mine_myteam;
      TextView tvMineMyteam = rootView.findViewById(id);
      if (tvMineMyteam == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_opinion_back;
      TextView tvMineOpinionBack = rootView.findViewById(id);
      if (tvMineOpinionBack == null) {
        break missingId;
      }

      id = R.id.tv_mine_phone;
      TextView tvMinePhone = rootView.findViewById(id);
      if (tvMinePhone == null) {
        break missingId;
      }

      id = R.id.tv_mine_setting;
      TextView tvMineSetting = rootView.findViewById(id);
      if (tvMineSetting == null) {
        break missingId;
      }

      id = R.id.tv_order_complete;
      TextView tvOrderComplete = rootView.findViewById(id);
      if (tvOrderComplete == null) {
        break missingId;
      }

      id = R.id.tv_order_processing;
      TextView tvOrderProcessing = rootView.findViewById(id);
      if (tvOrderProcessing == null) {
        break missingId;
      }

      id = R.id.v_mine;
      View vMine = rootView.findViewById(id);
      if (vMine == null) {
        break missingId;
      }

      id = R.id.v_mineorder;
      View vMineorder = rootView.findViewById(id);
      if (vMineorder == null) {
        break missingId;
      }

      id = R.id.v_verticle;
      View vVerticle = rootView.findViewById(id);
      if (vVerticle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // rootView field, so rootView and llFu hold the same reference.
      return new FramgmentMineBinding((LinearLayout) rootView, civHead, cl, clBottom, fl, ivCredit,
          llCredit, llFu, tvCreditValue, tvMineCompany, tvMineCredit, tvMineHelp, tvMineMyassets,
          tvMineMyteam, tvMineName, tvMineOpinionBack, tvMinePhone, tvMineSetting, tvOrderComplete,
          tvOrderProcessing, vMine, vMineorder, vVerticle);
    }
    // id still holds the value of the lookup that failed, because each step assigns id before
    // searching; the root's resources turn that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull result promise; callers learn which
    // id the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
