/*
 * Wraps the inflated activity_add_team_member layout and exposes its six child views as typed
 * fields. inflate turns the layout resource into a view tree and hands it to bind. bind finds
 * every required child by ID and either builds the binding or throws, naming the first ID it could
 * not find. The layout root must be a LinearLayout, because bind casts it to one.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed TextView: the view with ID et_year_old must be a TextView or subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView etYearOld;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddTag;

  private ActivityAddTeamMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull TextView etYearOld, @NonNull TextView tvAdd, @NonNull TextView tvAddTag) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etYearOld = etYearOld;
    this.tvAdd = tvAdd;
    this.tvAddTag = tvAddTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so layout params on the layout root are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: passing true would make inflate return
    // the parent instead of the layout root. The parent is still passed so it can supply layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_team_member, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTeamMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view's ID for
    // the message after the block; later lookups are skipped.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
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

      id = R.id.et_year_old;
      TextView etYearOld = rootView.findViewById(id);
      if (etYearOld == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      TextView tvAddTag = rootView.findViewById(id);
      if (tvAddTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddTeamMemberBinding((LinearLayout) rootView, civHead, etName, etPhone,
          etYearOld, tvAdd, tvAddTag);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
