/*
 * Wraps the recycler_public view tree: a LinearLayout root holding an included empty-data layout,
 * a RecyclerView and a SmartRefreshLayout. inflate builds the tree, and bind resolves the three
 * children in order. The ic_null include is passed on to ItemNullDataBinding.bind.
 * LayoutToolbarRecyclerBinding calls bind on its ic_public include, so that included view must
 * satisfy the same rules, including the LinearLayout cast.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecyclerPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemNullDataBinding icNull;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final SmartRefreshLayout smartPublic;

  private RecyclerPublicBinding(@NonNull LinearLayout rootView, @NonNull ItemNullDataBinding icNull,
      @NonNull RecyclerView mRv, @NonNull SmartRefreshLayout smartPublic) {
    this.rootView = rootView;
    this.icNull = icNull;
    this.mRv = mRv;
    this.smartPublic = smartPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false hands bind the layout's own root rather than parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPublicBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      View icNull = rootView.findViewById(R.id.ic_null);
      if (icNull == null) {
        id = R.id.ic_null;
        break missingId;
      }
      // The nested bind runs before mRv is looked up. Any exception it throws for its own children
      // stops this bind before the later checks run.
      ItemNullDataBinding binding_icNull = ItemNullDataBinding.bind(icNull);
      // mRv and smart_public are both searched from rootView over the whole tree. Because of that,
      // the RecyclerView can be found whether or not it sits inside the refresh layout.
      RecyclerView mRv = rootView.findViewById(R.id.mRv);
      if (mRv == null) {
        id = R.id.mRv;
        break missingId;
      }
      // The assignment requires smart_public to be a SmartRefreshLayout or a subclass of it.
      SmartRefreshLayout smartPublic = rootView.findViewById(R.id.smart_public);
      if (smartPublic == null) {
        id = R.id.smart_public;
        break missingId;
      }
      return new RecyclerPublicBinding((LinearLayout) rootView, binding_icNull, mRv, smartPublic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
