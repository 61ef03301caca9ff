/*
 * Binds the activity_order_assign_detail layout: a container, a RecyclerView, thirteen text views
 * and one plain View under a LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up the sixteen child views one after another and builds the immutable holder
 * only when all are present. Any absent view ends the lookup chain, and its resource name goes
 * into a NullPointerException, so a mismatch between layout and binding shows up at bind time.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ActivityOrderAssignDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. The fields below are found inside it, or are the root itself if an ID
     * matches it, since findViewById also checks the view it is called on.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    /**
     * Only the RecyclerView itself is bound; the caller must attach an adapter and a layout
     * manager before it shows items.
     */
    @NonNull
    public final RecyclerView rvBrand;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddress2;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvClientComment;

    @NonNull
    public final TextView tvClientName;

    @NonNull
    public final TextView tvDealerCompany;

    @NonNull
    public final TextView tvDownOrderTime;

    @NonNull
    public final TextView tvFeeTag;

    @NonNull
    public final TextView tvOrderFee;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSelectWorkers;

    @NonNull
    public final TextView tvServiceType;

    /**
     * Typed as plain View, so any element type in the layout satisfies this lookup.
     */
    @NonNull
    public final View vMineorder;

    private ActivityOrderAssignDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cl, @NonNull RecyclerView rvBrand,
            @NonNull TextView tvAddress, @NonNull TextView tvAddress2,
            @NonNull TextView tvBrandName, @NonNull TextView tvClientComment,
            @NonNull TextView tvClientName, @NonNull TextView tvDealerCompany,
            @NonNull TextView tvDownOrderTime, @NonNull TextView tvFeeTag,
            @NonNull TextView tvOrderFee, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvPhone, @NonNull TextView tvSelectWorkers,
            @NonNull TextView tvServiceType, @NonNull View vMineorder) {
        this.rootView = rootView;
        this.cl = cl;
        this.rvBrand = rvBrand;
        this.tvAddress = tvAddress;
        this.tvAddress2 = tvAddress2;
        this.tvBrandName = tvBrandName;
        this.tvClientComment = tvClientComment;
        this.tvClientName = tvClientName;
        this.tvDealerCompany = tvDealerCompany;
        this.tvDownOrderTime = tvDownOrderTime;
        this.tvFeeTag = tvFeeTag;
        this.tvOrderFee = tvOrderFee;
        this.tvOrderNumber = tvOrderNumber;
        this.tvPhone = tvPhone;
        this.tvSelectWorkers = tvSelectWorkers;
        this.tvServiceType = tvServiceType;
        this.vMineorder = vMineorder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderAssignDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into layout
        // params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderAssignDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching manually after inflating with false keeps the return value as the new root.
        // Inflating with true would return the parent, which bind would then treat as the root.
        View root = inflater.inflate(R.layout.activity_order_assign_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderAssignDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is a single exit for every failed lookup: the return inside is the
        // success path, and falling out of the block means a view was missing.
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = rootView.findViewById(id);
            if (cl == null) {
                // The ConstraintLayout type must match the layout element, or the lookup throws
                // ClassCastException before reaching this null check.
                break missingId;
            }

            id = R.id.rv_brand;
            RecyclerView rvBrand = rootView.findViewById(id);
            if (rvBrand == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address2;
            TextView tvAddress2 = rootView.findViewById(id);
            if (tvAddress2 == null) {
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

            id = R.id.tv_dealer_company;
            TextView tvDealerCompany = rootView.findViewById(id);
            if (tvDealerCompany == null) {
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

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_select_workers;
            TextView tvSelectWorkers = rootView.findViewById(id);
            if (tvSelectWorkers == null) {
                break missingId;
            }

            id = R.id.tv_service_type;
            TextView tvServiceType = rootView.findViewById(id);
            if (tvServiceType == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all sixteen IDs resolved.
            id = R.id.v_mineorder;
            View vMineorder = rootView.findViewById(id);
            if (vMineorder == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many adjacent parameters
            // share the TextView type, so a swap would compile but put views in the wrong fields.
            return new ActivityOrderAssignDetailBinding((LinearLayout) rootView, cl, rvBrand,
                    tvAddress, tvAddress2, tvBrandName, tvClientComment, tvClientName,
                    tvDealerCompany, tvDownOrderTime, tvFeeTag, tvOrderFee, tvOrderNumber, tvPhone,
                    tvSelectWorkers, tvServiceType, vMineorder);
        }
        // For instance, with tv_phone absent, twelve lookups succeed, the thirteenth breaks with
        // id equal to R.id.tv_phone, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
