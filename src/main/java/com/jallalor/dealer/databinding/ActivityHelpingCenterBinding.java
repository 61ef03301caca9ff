/*
 * Gives typed access to the help center layout's views, including two included layouts that are
 * wrapped in their own bindings. inflate hands the root to bind, which finds each view by id in
 * order. For each of the two includes, bind finds the include's root and calls that layout's bind
 * on it, nesting the result. If any lookup fails, bind throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

/**
 * Holds direct references to the views of R.layout.activity_helping_center: the four category
 * entries inside cl_top, and the bindings of the included ic_public (the list) and ic_top (the
 * toolbar).
 */
public final class ActivityHelpingCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * A nested binding rather than a View; its own fields reach the views inside the included
     * layout.
     */
    @NonNull
    public final RecyclerPublicBinding icPublic;

    /**
     * Works the same way for ic_top; the toolbar's views are reached as icTop's fields.
     */
    @NonNull
    public final ToolbarBinding icTop;

    @NonNull
    public final TextView tvAccountReference;

    @NonNull
    public final TextView tvOrderReference;

    @NonNull
    public final TextView tvPlatformReference;

    @NonNull
    public final TextView tvWorkReference;

    /**
     * Private, so only bind constructs it, after clTop, both includes and the four text views have
     * been found.
     */
    private ActivityHelpingCenterBinding(@NonNull LinearLayout rootView,
                                         @NonNull ConstraintLayout clTop,
                                         @NonNull RecyclerPublicBinding icPublic,
                                         @NonNull ToolbarBinding icTop,
                                         @NonNull TextView tvAccountReference,
                                         @NonNull TextView tvOrderReference,
                                         @NonNull TextView tvPlatformReference,
                                         @NonNull TextView tvWorkReference) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.icPublic = icPublic;
        this.icTop = icTop;
        this.tvAccountReference = tvAccountReference;
        this.tvOrderReference = tvOrderReference;
        this.tvPlatformReference = tvPlatformReference;
        this.tvWorkReference = tvWorkReference;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach the root.
     */
    @NonNull
    public static ActivityHelpingCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on null.
     */
    @NonNull
    public static ActivityHelpingCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below.
        View root = inflater.inflate(R.layout.activity_helping_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root and throws if the layout lacks an id it needs.
        return bind(root);
    }

    @NonNull
    public static ActivityHelpingCenterBinding bind(@NonNull View rootView) {
        // id holds the latest lookup, so after a break it names the first missing view; an
        // included layout reports a view missing inside it from its own bind.
        int id;
        missingId:
        {
            // The four text views are looked up from the root, not from clTop, so they are found
            // at any depth.
            id = R.id.cl_top;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            // An include's id stands for the root of the included layout, so this finds that root
            // and hands it to RecyclerPublicBinding.bind.
            id = R.id.ic_public;
            View icPublic = rootView.findViewById(id);
            if (icPublic == null) {
                break missingId;
            }
            // This nested bind runs before ic_top is looked up, so a fault inside ic_public is
            // reported even if ic_top is also missing.
            RecyclerPublicBinding binding_icPublic = RecyclerPublicBinding.bind(icPublic);

            id = R.id.ic_top;
            View icTop = rootView.findViewById(id);
            if (icTop == null) {
                break missingId;
            }
            // ToolbarBinding is bound on the included toolbar's root in the same way.
            ToolbarBinding binding_icTop = ToolbarBinding.bind(icTop);

            id = R.id.tv_account_reference;
            TextView tvAccountReference = rootView.findViewById(id);
            if (tvAccountReference == null) {
                break missingId;
            }

            id = R.id.tv_order_reference;
            TextView tvOrderReference = rootView.findViewById(id);
            if (tvOrderReference == null) {
                break missingId;
            }

            id = R.id.tv_platform_reference;
            TextView tvPlatformReference = rootView.findViewById(id);
            if (tvPlatformReference == null) {
                break missingId;
            }

            id = R.id.tv_work_reference;
            TextView tvWorkReference = rootView.findViewById(id);
            if (tvWorkReference == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityHelpingCenterBinding((LinearLayout) rootView, clTop,
                    binding_icPublic, binding_icTop, tvAccountReference, tvOrderReference,
                    tvPlatformReference, tvWorkReference);
        }
        // For example, if every view is present except tv_work_reference, id here is
        // R.id.tv_work_reference.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, so the failure names the view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
