/*
 * Binds the team details layout to typed references. inflate builds R.layout.activity_team_details
 * and passes its root to bind, which finds eight required descendants by ID in a fixed order and
 * stores them with the LinearLayout root in one immutable holder. The first lookup that returns
 * null ends the search and becomes a NullPointerException naming that ID's resource, so callers
 * either get every field set or no object at all.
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
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ActivityTeamDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvAllNumber;

    @NonNull
    public final TextView tvCreditScore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvWei;

    /**
     * Typed as plain View, so bind accepts whatever widget carries R.id.view without a cast that
     * could fail, and callers get only View methods on it.
     */
    @NonNull
    public final View view;

    private ActivityTeamDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
                                       @NonNull TextView tvAge, @NonNull TextView tvAllNumber,
                                       @NonNull TextView tvCreditScore, @NonNull TextView tvName,
                                       @NonNull TextView tvPhone, @NonNull TextView tvWei,
                                       @NonNull View view) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvAge = tvAge;
        this.tvAllNumber = tvAllNumber;
        this.tvCreditScore = tvCreditScore;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvWei = tvWei;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot into the
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attachment is always left off in the inflater and done with addView afterwards, so the
        // root is built before it joins the parent. Passing attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_team_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break out of the labeled block, it names the
        // view that was not found. For example, a layout without tv_phone stops after six lookups
        // and leaves this at R.id.tv_phone.
        int id;
        missingId:
        {
            id = R.id.iv_pic;
            // findViewById searches the root and its descendants and takes its return type from
            // the variable. A view of another class under this ID throws ClassCastException rather
            // than taking the null branch.
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_all_number;
            TextView tvAllNumber = rootView.findViewById(id);
            if (tvAllNumber == null) {
                break missingId;
            }

            id = R.id.tv_credit_score;
            TextView tvCreditScore = rootView.findViewById(id);
            if (tvCreditScore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_wei;
            TextView tvWei = rootView.findViewById(id);
            if (tvWei == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            return new ActivityTeamDetailsBinding((LinearLayout) rootView, ivPic, tvAge, tvAllNumber,
                    tvCreditScore, tvName, tvPhone, tvWei, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
