/*
 * Binds the activity_my_assets layout: a LinearLayout root holding three step containers, a
 * withdrawal amount field, an included toolbar and a set of text views. inflate creates the tree
 * and hands it to bind. bind finds each required view by ID in a fixed order and wraps the
 * included toolbar view in its own ToolbarBinding. Only when every lookup succeeds does it build
 * the immutable holder. A missing view stops the sequence at that ID and raises a
 * NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ActivityMyAssetsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clStep1;

    /**
     * Looked up as a LinearLayout even though the other two step containers are ConstraintLayouts.
     * Changing this element's tag in the layout requires changing this type too.
     */
    @NonNull
    public final LinearLayout clStep2;

    @NonNull
    public final ConstraintLayout clStep3;

    @NonNull
    public final EditText etWithdrawValue;

    /**
     * Holds the binding object made from the included view with ID ic_top, not that view itself.
     */
    @NonNull
    public final ToolbarBinding icTop;

    @NonNull
    public final TextView tvAllIncomeChange;

    @NonNull
    public final TextView tvAllWithdraw;

    @NonNull
    public final TextView tvAssetsCanBeRejected;

    @NonNull
    public final TextView tvAssetsFreezing;

    @NonNull
    public final TextView tvAssetsValue;

    @NonNull
    public final TextView tvWeWh;

    @NonNull
    public final TextView tvWithdrawChange;

    @NonNull
    public final View v1;

    private ActivityMyAssetsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clStep1, @NonNull LinearLayout clStep2,
            @NonNull ConstraintLayout clStep3, @NonNull EditText etWithdrawValue,
            @NonNull ToolbarBinding icTop, @NonNull TextView tvAllIncomeChange,
            @NonNull TextView tvAllWithdraw, @NonNull TextView tvAssetsCanBeRejected,
            @NonNull TextView tvAssetsFreezing, @NonNull TextView tvAssetsValue,
            @NonNull TextView tvWeWh, @NonNull TextView tvWithdrawChange, @NonNull View v1) {
        this.rootView = rootView;
        this.clStep1 = clStep1;
        this.clStep2 = clStep2;
        this.clStep3 = clStep3;
        this.etWithdrawValue = etWithdrawValue;
        this.icTop = icTop;
        this.tvAllIncomeChange = tvAllIncomeChange;
        this.tvAllWithdraw = tvAllWithdraw;
        this.tvAssetsCanBeRejected = tvAssetsCanBeRejected;
        this.tvAssetsFreezing = tvAssetsFreezing;
        this.tvAssetsValue = tvAssetsValue;
        this.tvWeWh = tvWeWh;
        this.tvWithdrawChange = tvWithdrawChange;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_assets, parent, false);
        // Attaching happens here rather than inside inflate because inflating with attachToRoot
        // true returns the parent instead of the new root. A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAssetsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id tracks the current one so the code after the block
        // can report which view was absent.
        missingId: {
            id = R.id.cl_step1;
            ConstraintLayout clStep1 = rootView.findViewById(id);
            if (clStep1 == null) {
                break missingId;
            }

            id = R.id.cl_step2;
            LinearLayout clStep2 = rootView.findViewById(id);
            if (clStep2 == null) {
                break missingId;
            }

            id = R.id.cl_step3;
            ConstraintLayout clStep3 = rootView.findViewById(id);
            if (clStep3 == null) {
                break missingId;
            }

            id = R.id.et_withdraw_value;
            EditText etWithdrawValue = rootView.findViewById(id);
            if (etWithdrawValue == null) {
                break missingId;
            }

            id = R.id.ic_top;
            // Found as a plain View because it is the root of an included layout. The null check
            // runs before ToolbarBinding.bind, so a missing include is reported under ic_top by
            // this method.
            View icTop = rootView.findViewById(id);
            if (icTop == null) {
                break missingId;
            }
            ToolbarBinding binding_icTop = ToolbarBinding.bind(icTop);

            id = R.id.tv_all_income_change;
            TextView tvAllIncomeChange = rootView.findViewById(id);
            if (tvAllIncomeChange == null) {
                break missingId;
            }

            id = R.id.tv_all_withdraw;
            TextView tvAllWithdraw = rootView.findViewById(id);
            if (tvAllWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_assets_can_be_rejected;
            TextView tvAssetsCanBeRejected = rootView.findViewById(id);
            if (tvAssetsCanBeRejected == null) {
                break missingId;
            }

            id = R.id.tv_assets_freezing;
            TextView tvAssetsFreezing = rootView.findViewById(id);
            if (tvAssetsFreezing == null) {
                break missingId;
            }

            id = R.id.tv_assets_value;
            TextView tvAssetsValue = rootView.findViewById(id);
            if (tvAssetsValue == null) {
                break missingId;
            }

            id = R.id.tv_we_wh;
            TextView tvWeWh = rootView.findViewById(id);
            if (tvWeWh == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_change;
            TextView tvWithdrawChange = rootView.findViewById(id);
            if (tvWithdrawChange == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the cast requires the root itself
            // to be a LinearLayout.
            return new ActivityMyAssetsBinding((LinearLayout) rootView, clStep1, clStep2, clStep3,
                    etWithdrawValue, binding_icTop, tvAllIncomeChange, tvAllWithdraw,
                    tvAssetsCanBeRejected, tvAssetsFreezing, tvAssetsValue, tvWeWh,
                    tvWithdrawChange, v1);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // For example, a layout lacking tv_we_wh fails here with that name after the first ten
        // lookups have passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
