/*
 * Gives typed, non-null references to the thirty-three child views of the
 * activity_platfom_getorder_success layout, one of which is an included sub-layout wrapped in its
 * own LayoutPlayerHasDeleteBinding. The inflate overloads inflate that layout and pass its root to
 * bind; bind can also be used on a tree inflated elsewhere. bind searches for each required ID in
 * a fixed order, creates the nested binding as soon as the included view is found, and throws at
 * the first missing ID. Only when every lookup succeeds does it call the private constructor, so a
 * returned instance never holds a null reference.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

/**
 * Holds only references. Nothing here sets adapters on the four RecyclerViews or listeners on any
 * view, so that setup belongs to whoever owns the instance.
 */
public final class ActivityPlatfomGetorderSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the root to LinearLayout, so that
   * class is a precondition of binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConstructionPosition;

  @NonNull
  public final EditText etWordExplain;

  /**
   * Unlike the other fields this is a binding, not a view. Its views are reached through its own
   * fields, and it was created by LayoutPlayerHasDeleteBinding.bind on the view with ID ic_player.
   */
  @NonNull
  public final LayoutPlayerHasDeleteBinding icPlayer;

  @NonNull
  public final ImageView ivUploadVideo;

  @NonNull
  public final RecyclerView rvAddImage;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final RecyclerView ryImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottomAddress;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvClientComment;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientPhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvDealerPhone;

  @NonNull
  public final TextView tvDownOrderTime;

  @NonNull
  public final TextView tvFeeTag;

  @NonNull
  public final TextView tvImageUpload;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMyConstruction;

  @NonNull
  public final TextView tvMyConstructionInput;

  @NonNull
  public final TextView tvOrderFee;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvProjectManagerName;

  @NonNull
  public final TextView tvProjectManagerPhone;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvVideoUpload;

  /**
   * Stores the references exactly as bind passes them, in the same order as the fields. A new
   * required view must be added to the fields, this parameter list, the assignments and the call
   * in bind together.
   */
  private ActivityPlatfomGetorderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConstructionPosition, @NonNull EditText etWordExplain,
      @NonNull LayoutPlayerHasDeleteBinding icPlayer, @NonNull ImageView ivUploadVideo,
      @NonNull RecyclerView rvAddImage, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView ryContent, @NonNull RecyclerView ryImage, @NonNull TextView tvAddress,
      @NonNull TextView tvBottomAddress, @NonNull TextView tvBrandName,
      @NonNull TextView tvClientComment, @NonNull TextView tvClientName,
      @NonNull TextView tvClientPhone, @NonNull TextView tvConfirm,
      @NonNull TextView tvDealerName, @NonNull TextView tvDealerPhone,
      @NonNull TextView tvDownOrderTime, @NonNull TextView tvFeeTag,
      @NonNull TextView tvImageUpload, @NonNull TextView tvIntro,
      @NonNull TextView tvMyConstruction, @NonNull TextView tvMyConstructionInput,
      @NonNull TextView tvOrderFee, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvProjectManagerName, @NonNull TextView tvProjectManagerPhone,
      @NonNull TextView tvRefer, @NonNull TextView tvServiceType, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips, @NonNull TextView tvTypeName, @NonNull TextView tvVideoUpload) {
    this.rootView = rootView;
    this.etConstructionPosition = etConstructionPosition;
    this.etWordExplain = etWordExplain;
    this.icPlayer = icPlayer;
    this.ivUploadVideo = ivUploadVideo;
    this.rvAddImage = rvAddImage;
    this.rvBrand = rvBrand;
    this.ryContent = ryContent;
    this.ryImage = ryImage;
    this.tvAddress = tvAddress;
    this.tvBottomAddress = tvBottomAddress;
    this.tvBrandName = tvBrandName;
    this.tvClientComment = tvClientComment;
    this.tvClientName = tvClientName;
    this.tvClientPhone = tvClientPhone;
    this.tvConfirm = tvConfirm;
    this.tvDealerName = tvDealerName;
    this.tvDealerPhone = tvDealerPhone;
    this.tvDownOrderTime = tvDownOrderTime;
    this.tvFeeTag = tvFeeTag;
    this.tvImageUpload = tvImageUpload;
    this.tvIntro = tvIntro;
    this.tvMyConstruction = tvMyConstruction;
    this.tvMyConstructionInput = tvMyConstructionInput;
    this.tvOrderFee = tvOrderFee;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProjectManagerName = tvProjectManagerName;
    this.tvProjectManagerPhone = tvProjectManagerPhone;
    this.tvRefer = tvRefer;
    this.tvServiceType = tvServiceType;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTypeName = tvTypeName;
    this.tvVideoUpload = tvVideoUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, which is the inflated layout's
    // root, never the parent passed to inflate.
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into layout parameters,
   * and the root stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityPlatfomGetorderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatfomGetorderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters suited to it. Attaching is left
    // false and done below, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_platfom_getorder_success, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatfomGetorderSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it naming the missing view. For example, if
    // tv_refer is absent, the twenty-seven lookups before it succeed, id stays R.id.tv_refer, and
    // the message below names that ID.
    missingId: {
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
      // Held as a plain View; it is only used as the root handed to the nested binding.
      View icPlayer = rootView.findViewById(id);
      if (icPlayer == null) {
        break missingId;
      }
      // The nested binding is created right after the null check and before the remaining lookups.
      // If a later view is missing, this object is discarded, and any exception thrown inside that
      // bind propagates out of this method unchanged.
      LayoutPlayerHasDeleteBinding binding_icPlayer = LayoutPlayerHasDeleteBinding.bind(icPlayer);

      id = R.id.iv_upload_video;
      ImageView ivUploadVideo = rootView.findViewById(id);
      if (ivUploadVideo == null) {
        break missingId;
      }

      id = R.id.rv_add_image;
      RecyclerView rvAddImage = rootView.findViewById(id);
      if (rvAddImage == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.ry_content;
      RecyclerView ryContent = rootView.findViewById(id);
      if (ryContent == null) {
        break missingId;
      }

      id = R.id.ry_image;
      RecyclerView ryImage = rootView.findViewById(id);
      if (ryImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bottom_address;
      TextView tvBottomAddress = rootView.findViewById(id);
      if (tvBottomAddress == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_client_comment;
      TextView tvClientComment = rootView.findViewById(id);
      if (tvClientComment == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_client_phone;
      TextView tvClientPhone = rootView.findViewById(id);
      if (tvClientPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_dealer_phone;
      TextView tvDealerPhone = rootView.findViewById(id);
      if (tvDealerPhone == null) {
        break missingId;
      }

      id = R.id.tv_down_order_time;
      TextView tvDownOrderTime = rootView.findViewById(id);
      if (tvDownOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_fee_tag;
      TextView tvFeeTag = rootView.findViewById(id);
      if (tvFeeTag == null) {
        break missingId;
      }

      id = R.id.tv_image_upload;
      TextView tvImageUpload = rootView.findViewById(id);
      if (tvImageUpload == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_my_construction;
      TextView tvMyConstruction = rootView.findViewById(id);
      if (tvMyConstruction == null) {
        break missingId;
      }

      id = R.id.tv_my_construction_input;
      TextView tvMyConstructionInput = rootView.findViewById(id);
      if (tvMyConstructionInput == null) {
        break missingId;
      }

      id = R.id.tv_order_fee;
      TextView tvOrderFee = rootView.findViewById(id);
      if (tvOrderFee == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_project_manager_name;
      TextView tvProjectManagerName = rootView.findViewById(id);
      if (tvProjectManagerName == null) {
        break missingId;
      }

      id = R.id.tv_project_manager_phone;
      TextView tvProjectManagerPhone = rootView.findViewById(id);
      if (tvProjectManagerPhone == null) {
        break missingId;
      }

      id = R.id.tv_refer;
      TextView tvRefer = rootView.findViewById(id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_video_upload;
      TextView tvVideoUpload = rootView.findViewById(id);
      if (tvVideoUpload == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout. Arguments follow the constructor order, with the
      // nested binding rather than the raw ic_player view in third place.
      return new ActivityPlatfomGetorderSuccessBinding((LinearLayout) rootView,
          etConstructionPosition, etWordExplain, binding_icPlayer, ivUploadVideo, rvAddImage,
          rvBrand, ryContent, ryImage, tvAddress, tvBottomAddress, tvBrandName, tvClientComment,
          tvClientName, tvClientPhone, tvConfirm, tvDealerName, tvDealerPhone, tvDownOrderTime,
          tvFeeTag, tvImageUpload, tvIntro, tvMyConstruction, tvMyConstructionInput, tvOrderFee,
          tvOrderNumber, tvProjectManagerName, tvProjectManagerPhone, tvRefer, tvServiceType,
          tvSubmit, tvTips, tvTypeName, tvVideoUpload);
    }
    // Reached only through a break; getResourceName expands the numeric ID to its full
    // package:type/entry name, so a missing tv_refer yields a message ending in id/tv_refer.
    // Throwing here means a partly filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
