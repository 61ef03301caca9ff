/*
 * Binds the dialog_tip_single_select layout, giving typed access to five text views and two plain
 * views. inflate builds the tree and forwards its root to bind, which resolves all seven children
 * by id. The first missing id ends the lookups with a NullPointerException, so callers never see a
 * partly filled binding.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class DialogTipSingleSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDialogContent1;

    @NonNull
    public final TextView tvDialogContent2;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvSure;

    /**
     * Typed only as View, so any widget class carrying id v1 in the layout satisfies the lookup,
     * and callers get no widget-specific methods on it.
     */
    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    private DialogTipSingleSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvDialogContent1,
            @NonNull TextView tvDialogContent2, @NonNull TextView tvDialogTitle,
            @NonNull TextView tvSure, @NonNull View v1, @NonNull View v2) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDialogContent1 = tvDialogContent1;
        this.tvDialogContent2 = tvDialogContent2;
        this.tvDialogTitle = tvDialogTitle;
        this.tvSure = tvSure;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's root is inflated against parent without attaching, so bind always receives
        // that root rather than the parent; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_tip_single_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipSingleSelectBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in field order; each assigns id first so the shared exception path
        // below can name the one that failed.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content1;
            TextView tvDialogContent1 = rootView.findViewById(id);
            if (tvDialogContent1 == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content2;
            TextView tvDialogContent2 = rootView.findViewById(id);
            if (tvDialogContent2 == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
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

            return new DialogTipSingleSelectBinding((ConstraintLayout) rootView, tvCancel,
                    tvDialogContent1, tvDialogContent2, tvDialogTitle, tvSure, v1, v2);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name, and throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
