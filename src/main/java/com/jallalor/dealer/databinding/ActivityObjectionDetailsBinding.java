/*
 * Binds the activity_objection_details layout: a LinearLayout root with a price container and
 * input, an included order section and three text views. inflate feeds the new tree to bind. bind
 * checks each ID in sequence and converts the included ic_order_select view into a
 * LayoutOrderPublicBinding. It builds the holder only when every view is present, otherwise it
 * throws a NullPointerException naming the first absent ID.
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

public final class ActivityObjectionDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final EditText etPrice;

    /**
     * Nested binding for the included order section, created from the view with ID
     * ic_order_select.
     */
    @NonNull
    public final LayoutOrderPublicBinding icOrderSelect;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvLossWork;

    @NonNull
    public final TextView tvSubmit;

    private ActivityObjectionDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clPrice, @NonNull EditText etPrice,
            @NonNull LayoutOrderPublicBinding icOrderSelect, @NonNull LinearLayout linearLayout,
            @NonNull TextView tvConfirm, @NonNull TextView tvLossWork, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.clPrice = clPrice;
        this.etPrice = etPrice;
        this.icOrderSelect = icOrderSelect;
        this.linearLayout = linearLayout;
        this.tvConfirm = tvConfirm;
        this.tvLossWork = tvLossWork;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityObjectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityObjectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent, while bind still receives the inflated root itself.
        View root = inflater.inflate(R.layout.activity_objection_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityObjectionDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_price;
            ConstraintLayout clPrice = rootView.findViewById(id);
            if (clPrice == null) {
                break missingId;
            }

            id = R.id.et_price;
            EditText etPrice = rootView.findViewById(id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.ic_order_select;
            // The include's root is fetched as a generic View and checked for null before
            // LayoutOrderPublicBinding.bind receives it, so an absent include is reported under
            // ic_order_select by this method.
            View icOrderSelect = rootView.findViewById(id);
            if (icOrderSelect == null) {
                break missingId;
            }
            LayoutOrderPublicBinding binding_icOrderSelect = LayoutOrderPublicBinding.bind(icOrderSelect);

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_loss_work;
            TextView tvLossWork = rootView.findViewById(id);
            if (tvLossWork == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The holder is created only after all seven lookups pass, and the root must be a
            // LinearLayout for the cast.
            return new ActivityObjectionDetailsBinding((LinearLayout) rootView, clPrice, etPrice,
                    binding_icOrderSelect, linearLayout, tvConfirm, tvLossWork, tvSubmit);
        }
        // Example: if tv_confirm is absent, the first four lookups pass, id is left at
        // R.id.tv_confirm, and its resource name ends up in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
