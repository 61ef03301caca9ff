/*
 * Binds the start-up screen layout, whose only referenced view is its ConstraintLayout root.
 * inflate builds R.layout.activity_start_up, and bind wraps the root without any child lookups, so
 * getRoot is the holder's whole surface.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ActivityStartUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityStartUpBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_start_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartUpBinding bind(@NonNull View rootView) {
        // With no child IDs to look up, this explicit null check is the only failure path, and it
        // reports the parameter name instead of a view ID.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a ConstraintLayout.
        return new ActivityStartUpBinding((ConstraintLayout) rootView);
    }
}
