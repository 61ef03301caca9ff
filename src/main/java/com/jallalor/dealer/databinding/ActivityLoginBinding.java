/*
 * Binds the views of the activity_login layout to public fields over a ConstraintLayout root: four
 * ConstraintLayout containers, three EditText inputs, five ImageViews and five TextViews. inflate
 * builds the tree and passes it to bind, which searches for all seventeen ids in field order and
 * then hands them to the private constructor. A missing id stops the search at that view and
 * throws a NullPointerException carrying its resource name.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * This class reads no text from these inputs and attaches no watchers; all input handling is
   * left to callers.
   */
  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivCheckArgument;

  @NonNull
  public final ImageView ivGetCode;

  @NonNull
  public final ImageView ivImgeCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvUserContract;

  @NonNull
  public final TextView tvZhLogin;

  /**
   * Private, so every instance comes from bind after all seventeen lookups have returned non-null
   * views; it only copies its arguments.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout clHead, @NonNull EditText etImageCode, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivCheckArgument,
      @NonNull ImageView ivGetCode, @NonNull ImageView ivImgeCode, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPwd, @NonNull TextView tvLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvSendCode, @NonNull TextView tvUserContract,
      @NonNull TextView tvZhLogin) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.clHead = clHead;
    this.etImageCode = etImageCode;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivCheckArgument = ivCheckArgument;
    this.ivGetCode = ivGetCode;
    this.ivImgeCode = ivImgeCode;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvUserContract = tvUserContract;
    this.tvZhLogin = tvZhLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With a
   * parent and false, the root only gets LayoutParams built for that parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since inflate would then return the parent rather than this
    // layout's root, which bind requires.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl2;
      // If the view under an id is not of the declared type, this assignment throws
      // ClassCastException rather than breaking out. A wrong widget class is therefore reported
      // differently from a missing id.
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = rootView.findViewById(id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.et_image_code;
      EditText etImageCode = rootView.findViewById(id);
      if (etImageCode == null) {
        break missingId;
      }

      // Example: if only et_phone is absent, the lookups for cl2 through et_image_code succeed,
      // the block breaks here, and the later ids are never searched.
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_check_argument;
      ImageView ivCheckArgument = rootView.findViewById(id);
      if (ivCheckArgument == null) {
        break missingId;
      }

      id = R.id.iv_get_code;
      ImageView ivGetCode = rootView.findViewById(id);
      if (ivGetCode == null) {
        break missingId;
      }

      id = R.id.iv_imge_code;
      ImageView ivImgeCode = rootView.findViewById(id);
      if (ivImgeCode == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_user_contract;
      TextView tvUserContract = rootView.findViewById(id);
      if (tvUserContract == null) {
        break missingId;
      }

      id = R.id.tv_zh_login;
      TextView tvZhLogin = rootView.findViewById(id);
      if (tvZhLogin == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the ConstraintLayout cast is the last
      // check before the instance exists.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cl2, cl3, cl4, clHead,
          etImageCode, etPhone, etVerifyCode, ivCheckArgument, ivGetCode, ivImgeCode, ivPhone,
          ivPwd, tvLogin, tvRegister, tvSendCode, tvUserContract, tvZhLogin);
    }
    // id is still the one set just before the failed lookup, so the message names that view, for
    // instance ending in "id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
