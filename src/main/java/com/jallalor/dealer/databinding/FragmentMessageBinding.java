/*
 * Binds the fragment_message layout, whose root is a LinearLayout, and exposes a top
 * ConstraintLayout, a FrameLayout, a nested binding for the view with id ic_public and four text
 * views. bind walks the children by id in a fixed order. The ic_public view is found like any
 * other and then wrapped by RecyclerPublicBinding.bind before the remaining lookups. The root is
 * reused as llCredit instead of being looked up. Any absent id ends the walk with a
 * NullPointerException naming it.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class FragmentMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final FrameLayout fl;

    /**
     * Holds the result of RecyclerPublicBinding.bind on the view with id ic_public, rather than
     * that view itself.
     */
    @NonNull
    public final RecyclerPublicBinding icPublic;

    /**
     * Always the same object as rootView, so changes made through llCredit affect the whole
     * fragment root.
     */
    @NonNull
    public final LinearLayout llCredit;

    @NonNull
    public final TextView tvAccountReference;

    @NonNull
    public final TextView tvOrderReference;

    @NonNull
    public final TextView tvPlatformReference;

    @NonNull
    public final TextView tvWorkReference;

    private FragmentMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull FrameLayout fl,
            @NonNull RecyclerPublicBinding icPublic, @NonNull LinearLayout llCredit,
            @NonNull TextView tvAccountReference, @NonNull TextView tvOrderReference,
            @NonNull TextView tvPlatformReference, @NonNull TextView tvWorkReference) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.fl = fl;
        this.icPublic = icPublic;
        this.llCredit = llCredit;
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

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_top;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.ic_public;
            // Looked up as a plain View; its concrete type is left to RecyclerPublicBinding.bind,
            // which receives it only after the null check.
            View icPublic = rootView.findViewById(id);
            if (icPublic == null) {
                break missingId;
            }
            RecyclerPublicBinding binding_icPublic = RecyclerPublicBinding.bind(icPublic);

            // The root layout itself is the credit container
            LinearLayout llCredit = (LinearLayout) rootView;

            // Text view lookups resume after the nested binding is built, so if that nested bind
            // call throws, none of these four ids is checked.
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

            // rootView is cast to LinearLayout twice, once for llCredit and once here, both
            // yielding the same reference; a root of another type fails at the first cast, before
            // any text view is looked up.
            return new FragmentMessageBinding((LinearLayout) rootView, clTop, fl, binding_icPublic,
                    llCredit, tvAccountReference, tvOrderReference, tvPlatformReference,
                    tvWorkReference);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
