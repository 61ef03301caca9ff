/*
 * Binds the item_material_merchant layout: a ConstraintLayout root containing a CardView, an
 * ImageView and five text views, each kept in a public final field. The inflate overloads create
 * the tree and pass its root to bind. bind checks seven ids in a fixed order and throws, naming
 * the first that is missing, so a built binding never holds a null view.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ItemMaterialMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMainBusiness;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; its only caller is bind, after all seven lookups have succeeded.
   */
  private ItemMaterialMerchantBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
      @NonNull ImageView ivPhoto, @NonNull TextView tvDistance, @NonNull TextView tvMainBusiness,
      @NonNull TextView tvName, @NonNull TextView tvOrderAddress, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivPhoto = ivPhoto;
    this.tvDistance = tvDistance;
    this.tvMainBusiness = tvMainBusiness;
    this.tvName = tvName;
    this.tvOrderAddress = tvOrderAddress;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to attach getRoot() and supply layout parameters.
   */
  @NonNull
  public static ItemMaterialMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build matching layout parameters even when attachToParent is
   * false. attachToParent true without a parent fails at addView.
   */
  @NonNull
  public static ItemMaterialMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialMerchantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findViewById searches the whole subtree, so these views may be nested at any depth. The
    // first null breaks out with id on that view; for example, a missing tv_phone is only detected
    // after the six earlier lookups succeed.
    missingId: {
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_main_business;
      TextView tvMainBusiness = rootView.findViewById(id);
      if (tvMainBusiness == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = rootView.findViewById(id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ItemMaterialMerchantBinding((ConstraintLayout) rootView, cv, ivPhoto, tvDistance,
          tvMainBusiness, tvName, tvOrderAddress, tvPhone);
    }
    // getResourceName gives the package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
