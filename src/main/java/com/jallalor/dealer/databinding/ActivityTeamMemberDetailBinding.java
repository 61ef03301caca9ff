/*
 * Binds the team member detail layout to typed references, including a CircleImageView from the
 * hdodenhof library. inflate builds R.layout.activity_team_member_detail and passes the root to
 * bind. bind checks eleven required IDs in declaration order and stores each found view with the
 * LinearLayout root in an immutable holder. The first absent ID aborts binding with a
 * NullPointerException carrying that ID's resource name, so no partly filled instance is ever
 * returned.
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
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTeamMemberDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvCreditValue;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderNumbers;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvProfessoinKills;

    @NonNull
    public final TextView tvYearsOld;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    private ActivityTeamMemberDetailBinding(@NonNull LinearLayout rootView,
                                            @NonNull CircleImageView civHead, @NonNull FrameLayout fl,
                                            @NonNull ImageView ivGender, @NonNull TextView tvCreditValue,
                                            @NonNull TextView tvName, @NonNull TextView tvOrderNumbers,
                                            @NonNull TextView tvPhone,
                                            @NonNull TextView tvProfessoinKills,
                                            @NonNull TextView tvYearsOld, @NonNull View v1,
                                            @NonNull View v2) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.fl = fl;
        this.ivGender = ivGender;
        this.tvCreditValue = tvCreditValue;
        this.tvName = tvName;
        this.tvOrderNumbers = tvOrderNumbers;
        this.tvPhone = tvPhone;
        this.tvProfessoinKills = tvProfessoinKills;
        this.tvYearsOld = tvYearsOld;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment. The returned root has no
        // parent-derived layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing the parent while forcing attach to false lets the inflater build the root's
        // layout params from the parent, but leaves the adding to the explicit addView below.
        // Passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_team_member_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamMemberDetailBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up; its last value before a break is the one the error
        // message reports.
        int id;
        missingId:
        {
            id = R.id.civ_head;
            // The CircleImageView type of the variable sets the cast on findViewById's result. The
            // view under civ_head must be that class or a subclass, or ClassCastException is
            // thrown.
            CircleImageView civHead = rootView.findViewById(id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = rootView.findViewById(id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.tv_credit_value;
            TextView tvCreditValue = rootView.findViewById(id);
            if (tvCreditValue == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_numbers;
            TextView tvOrderNumbers = rootView.findViewById(id);
            if (tvOrderNumbers == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_professoin_kills;
            TextView tvProfessoinKills = rootView.findViewById(id);
            if (tvProfessoinKills == null) {
                break missingId;
            }

            id = R.id.tv_years_old;
            TextView tvYearsOld = rootView.findViewById(id);
            if (tvYearsOld == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast requires the layout's root
            // element to be a LinearLayout.
            return new ActivityTeamMemberDetailBinding((LinearLayout) rootView, civHead, fl, ivGender,
                    tvCreditValue, tvName, tvOrderNumbers, tvPhone, tvProfessoinKills, tvYearsOld, v1,
                    v2);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the layout ID rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
