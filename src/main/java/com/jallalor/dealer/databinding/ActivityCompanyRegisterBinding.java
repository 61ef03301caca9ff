/*
 * Binds the activity_company_register layout, a ScrollView whose nineteen child views become typed
 * public fields: five EditText, three ImageView and eleven TextView. inflate hands the inflated
 * tree to bind, which looks the views up one at a time in a fixed order and stops at the first
 * missing ID, throwing with that ID's resource name. Adding a view means adding a field, a
 * constructor parameter, an assignment, a lookup step and an argument in the final constructor
 * call, all in matching positions.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ActivityCompanyRegisterBinding implements ViewBinding {
  /**
   * Typed ScrollView, so the layout's outermost view must be a ScrollView; bind casts rootView to
   * it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields follow the alphabetical order of their view IDs, which is also the lookup order in
   * bind.
   */
  @NonNull
  public final TextView businessLicense;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final ImageView ivUploadIdentityBack;

  @NonNull
  public final ImageView ivUploadIdentityFront;

  @NonNull
  public final ImageView ivUploadLicense;

  @NonNull
  public final TextView tvClickSelect;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExplaintag;

  @NonNull
  public final TextView tvFaceObjecttag;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitletag;

  @NonNull
  public final TextView tvUploadVideo;

  /**
   * Unlike the other tv fields this is an EditText, so the view with ID tv_verify_code must be an
   * EditText or subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final EditText tvVerifyCode;

  /**
   * Private: instances come only from bind, which passes a found, non-null view for every
   * parameter.
   */
  private ActivityCompanyRegisterBinding(@NonNull ScrollView rootView,
      @NonNull TextView businessLicense, @NonNull EditText etAddressDetail,
      @NonNull EditText etCompanyName, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull TextView idCard, @NonNull ImageView ivUploadIdentityBack,
      @NonNull ImageView ivUploadIdentityFront, @NonNull ImageView ivUploadLicense,
      @NonNull TextView tvClickSelect, @NonNull TextView tvCompanyName,
      @NonNull TextView tvExplaintag, @NonNull TextView tvFaceObjecttag,
      @NonNull TextView tvSendCode, @NonNull TextView tvSubmit, @NonNull TextView tvTag,
      @NonNull TextView tvTitletag, @NonNull TextView tvUploadVideo, @NonNull EditText tvVerifyCode) {
    this.rootView = rootView;
    this.businessLicense = businessLicense;
    this.etAddressDetail = etAddressDetail;
    this.etCompanyName = etCompanyName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.idCard = idCard;
    this.ivUploadIdentityBack = ivUploadIdentityBack;
    this.ivUploadIdentityFront = ivUploadIdentityFront;
    this.ivUploadLicense = ivUploadLicense;
    this.tvClickSelect = tvClickSelect;
    this.tvCompanyName = tvCompanyName;
    this.tvExplaintag = tvExplaintag;
    this.tvFaceObjecttag = tvFaceObjecttag;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvTitletag = tvTitletag;
    this.tvUploadVideo = tvUploadVideo;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching goes through addView, so bind receives
    // the ScrollView root, not the parent.
    View root = inflater.inflate(R.layout.activity_company_register, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nineteen lookups run in field order; id is updated before each one, so a break leaves it
    // naming the first view that was not found, and the IDs after it are never checked.
    missingId: {
      id = R.id.business_license;
      // A TextView-typed lookup also accepts an EditText, since EditText extends TextView; the
      // EditText-typed lookups below accept only EditText or subclasses.
      TextView businessLicense = rootView.findViewById(id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = rootView.findViewById(id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.iv_upload_identity_back;
      // The three ImageView lookups require views of type ImageView or a subclass; a plain View
      // with the same ID would throw ClassCastException.
      ImageView ivUploadIdentityBack = rootView.findViewById(id);
      if (ivUploadIdentityBack == null) {
        break missingId;
      }

      id = R.id.iv_upload_identity_front;
      ImageView ivUploadIdentityFront = rootView.findViewById(id);
      if (ivUploadIdentityFront == null) {
        break missingId;
      }

      id = R.id.iv_upload_license;
      ImageView ivUploadLicense = rootView.findViewById(id);
      if (ivUploadLicense == null) {
        break missingId;
      }

      id = R.id.tv_click_select;
      TextView tvClickSelect = rootView.findViewById(id);
      if (tvClickSelect == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_explaintag;
      TextView tvExplaintag = rootView.findViewById(id);
      if (tvExplaintag == null) {
        break missingId;
      }

      id = R.id.tv_face_objecttag;
      TextView tvFaceObjecttag = rootView.findViewById(id);
      if (tvFaceObjecttag == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_titletag;
      TextView tvTitletag = rootView.findViewById(id);
      if (tvTitletag == null) {
        break missingId;
      }

      id = R.id.tv_upload_video;
      TextView tvUploadVideo = rootView.findViewById(id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      EditText tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; most of them are TextView, so swapping
      // two of them would still compile but attach fields to the wrong views.
      return new ActivityCompanyRegisterBinding((ScrollView) rootView, businessLicense,
          etAddressDetail, etCompanyName, etName, etPhone, idCard, ivUploadIdentityBack,
          ivUploadIdentityFront, ivUploadLicense, tvClickSelect, tvCompanyName, tvExplaintag,
          tvFaceObjecttag, tvSendCode, tvSubmit, tvTag, tvTitletag, tvUploadVideo, tvVerifyCode);
    }
    // Example: if tv_submit is absent, the fourteen earlier lookups succeed, id holds
    // R.id.tv_submit, and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
