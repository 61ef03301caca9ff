/*
 * Binds the worker list screen. inflate builds R.layout.activity_worker_list, and bind resolves an
 * included layout as a LayoutToolbarRecyclerBinding plus one TextView, storing both with the
 * LinearLayout root. A missing ID stops binding with a NullPointerException that names it, so both
 * fields are always set on a returned instance.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ActivityWorkerListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the included layout's binding, not its view; reach its contents through
     * LayoutToolbarRecyclerBinding's members.
     */
    @NonNull
    public final LayoutToolbarRecyclerBinding icRy;

    @NonNull
    public final TextView tvSure;

    private ActivityWorkerListBinding(@NonNull LinearLayout rootView,
                                      @NonNull LayoutToolbarRecyclerBinding icRy,
                                      @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.icRy = icRy;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWorkerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWorkerListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attach is forced off so the parent only informs layout params. Passing attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_worker_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWorkerListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ic_ry;
            View icRy = rootView.findViewById(id);
            if (icRy == null) {
                break missingId;
            }
            // The nested bind runs right after the null check, so any exception from it surfaces
            // before tv_sure is looked up.
            LayoutToolbarRecyclerBinding binding_icRy = LayoutToolbarRecyclerBinding.bind(icRy);

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            return new ActivityWorkerListBinding((LinearLayout) rootView, binding_icRy, tvSure);
        }
        // id still holds whichever of the two IDs failed, and it is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
