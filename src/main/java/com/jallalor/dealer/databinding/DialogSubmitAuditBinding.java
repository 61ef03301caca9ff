/*
 * Wraps the dialog_submit_audit layout, exposing one image view and three text views as typed
 * fields. inflate creates the view tree, optionally adds it to a parent, and passes the root to
 * bind. bind finds each child by id in a fixed order, then either returns a fully populated
 * binding or throws naming the first id it could not find.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class DialogSubmitAuditBinding implements ViewBinding {
    /**
     * Root of the inflated layout as returned by getRoot; bind casts the view it receives only
     * after all four lookups succeed, so a root of another type fails with ClassCastException
     * rather than a missing-id error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    private DialogSubmitAuditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
            @NonNull TextView tv1, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTop = ivTop;
        this.tv1 = tv1;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSubmitAuditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSubmitAuditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_submit_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSubmitAuditBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_top, tv1, tv_right, tv_title; if both tv1 and tv_title are
        // missing, id still holds tv1 when the break fires, so only tv1 is reported.
        missingId: {
            id = R.id.iv_top;
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogSubmitAuditBinding((ConstraintLayout) rootView, ivTop, tv1, tvRight,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
