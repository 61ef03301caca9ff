/*
 * Binds the settings screen layout to typed view references. inflate builds the view tree from
 * R.layout.activity_setting and hands its root to bind, which looks up six required child views by
 * ID and stores them with the LinearLayout root in one immutable holder. Callers read the public
 * final fields and use getRoot as the screen's content. bind stops at the first ID it cannot find
 * and throws a NullPointerException naming it, so a holder is never returned with a null field.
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

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clClearCache;

    @NonNull
    public final ConstraintLayout clUserContract;

    @NonNull
    public final ConstraintLayout clVersionName;

    @NonNull
    public final TextView tvCache;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvVersionName;

    private ActivitySettingBinding(@NonNull LinearLayout rootView,
                                   @NonNull ConstraintLayout clClearCache,
                                   @NonNull ConstraintLayout clUserContract,
                                   @NonNull ConstraintLayout clVersionName, @NonNull TextView tvCache,
                                   @NonNull TextView tvLogout, @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.clClearCache = clClearCache;
        this.clUserContract = clUserContract;
        this.clVersionName = clVersionName;
        this.tvCache = tvCache;
        this.tvLogout = tvLogout;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no layout params from a parent and the
        // caller must put getRoot into a hierarchy itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params for the root.
        // Attaching is always false here and is done by hand below, so when attachToParent is true
        // the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. A break leaves it at the failing ID, which the
        // code after the block turns into a resource name for the error message.
        int id;
        missingId:
        {
            id = R.id.cl_clear_cache;
            ConstraintLayout clClearCache = rootView.findViewById(id);
            if (clClearCache == null) {
                break missingId;
            }

            id = R.id.cl_user_contract;
            ConstraintLayout clUserContract = rootView.findViewById(id);
            if (clUserContract == null) {
                break missingId;
            }

            id = R.id.cl_version_name;
            ConstraintLayout clVersionName = rootView.findViewById(id);
            if (clVersionName == null) {
                break missingId;
            }

            id = R.id.tv_cache;
            TextView tvCache = rootView.findViewById(id);
            if (tvCache == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView tvLogout = rootView.findViewById(id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = rootView.findViewById(id);
            if (tvVersionName == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast assumes the layout's top element
            // is a LinearLayout; any other root type throws ClassCastException here.
            return new ActivitySettingBinding((LinearLayout) rootView, clClearCache, clUserContract,
                    clVersionName, tvCache, tvLogout, tvVersionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
