/*
 * Gives typed, non-null references to the seven child views of the activity_select_identity
 * layout: two ConstraintLayout containers, two ImageViews and three TextViews. The inflate
 * overloads inflate that layout and pass its root to bind, which can also take a tree inflated
 * elsewhere. bind finds each ID in a fixed order and throws at the first one missing. Only when
 * all seven are found does it call the private constructor, so a returned instance holds no null
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ActivitySelectIdentityBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed by getRoot. The root itself is a LinearLayout while two of the
   * children are ConstraintLayouts, and bind checks only the root's class, by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCompanyRegister;

  @NonNull
  public final ConstraintLayout clTeamPersonalRegister;

  @NonNull
  public final ImageView ivSelectCompanyRegister;

  @NonNull
  public final ImageView ivSelectTeamPersonalRegister;

  @NonNull
  public final TextView tvNextPrompt;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Called only from bind, so each argument has already passed a null check there.
   */
  private ActivitySelectIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCompanyRegister,
      @NonNull ConstraintLayout clTeamPersonalRegister, @NonNull ImageView ivSelectCompanyRegister,
      @NonNull ImageView ivSelectTeamPersonalRegister, @NonNull TextView tvNextPrompt,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clCompanyRegister = clCompanyRegister;
    this.clTeamPersonalRegister = clTeamPersonalRegister;
    this.ivSelectCompanyRegister = ivSelectCompanyRegister;
    this.ivSelectTeamPersonalRegister = ivSelectTeamPersonalRegister;
    this.tvNextPrompt = tvNextPrompt;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build suitable layout parameters. Attaching is left
    // false and done below so bind gets the layout's own root, and a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIdentityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view. If
    // tv_next_prompt is absent, the four lookups before it succeed and the error names that ID,
    // with tv_title1 and tv_title2 never searched.
    missingId: {
      id = R.id.cl_company_register;
      ConstraintLayout clCompanyRegister = rootView.findViewById(id);
      if (clCompanyRegister == null) {
        break missingId;
      }

      id = R.id.cl_team_personal_register;
      ConstraintLayout clTeamPersonalRegister = rootView.findViewById(id);
      if (clTeamPersonalRegister == null) {
        break missingId;
      }

      id = R.id.iv_select_company_register;
      ImageView ivSelectCompanyRegister = rootView.findViewById(id);
      if (ivSelectCompanyRegister == null) {
        break missingId;
      }

      id = R.id.iv_select_team_personal_register;
      ImageView ivSelectTeamPersonalRegister = rootView.findViewById(id);
      if (ivSelectTeamPersonalRegister == null) {
        break missingId;
      }

      id = R.id.tv_next_prompt;
      TextView tvNextPrompt = rootView.findViewById(id);
      if (tvNextPrompt == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivitySelectIdentityBinding((LinearLayout) rootView, clCompanyRegister,
          clTeamPersonalRegister, ivSelectCompanyRegister, ivSelectTeamPersonalRegister,
          tvNextPrompt, tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
