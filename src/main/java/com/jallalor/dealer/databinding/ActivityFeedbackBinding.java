/*
 * Fills a binding for the feedback screen's layout. Both inflate overloads inflate
 * R.layout.activity_feedback and pass the root to bind. bind looks up the three child views in a
 * fixed order and returns an instance only when all three exist; otherwise it throws, naming the
 * first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

/**
 * Holds direct references to the views of R.layout.activity_feedback. The toolbar is included
 * without an id, so it is looked up by R.id.toolbar and not held here.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etFeedbackInfo;

    @NonNull
    public final RecyclerView rvFeedback;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so every instance comes from bind, after all three views have been found.
     */
    private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedbackInfo,
                                    @NonNull RecyclerView rvFeedback, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etFeedbackInfo = etFeedbackInfo;
        this.rvFeedback = rvFeedback;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that call needs a non-null parent or it
            // fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // id holds the latest lookup, so after a break it names the first missing view.
        int id;
        missingId:
        {
            id = R.id.et_feedback_info;
            EditText etFeedbackInfo = rootView.findViewById(id);
            if (etFeedbackInfo == null) {
                break missingId;
            }

            id = R.id.rv_feedback;
            RecyclerView rvFeedback = rootView.findViewById(id);
            if (rvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; a different root type
            // fails here with ClassCastException.
            return new ActivityFeedbackBinding((LinearLayout) rootView, etFeedbackInfo, rvFeedback,
                    tvSubmit);
        }
        // The label and this local share a name but not a namespace. Example: if et_feedback_info
        // exists but rv_feedback does not, id still holds R.id.rv_feedback, so the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
