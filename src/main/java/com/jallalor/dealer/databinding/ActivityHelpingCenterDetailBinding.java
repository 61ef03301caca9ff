/*
 * Gives typed access to the views of the help-centre detail layout. Either inflate method loads
 * the layout and hands its root to bind. bind looks up the title, time and WebView by id, and
 * builds the binding only when all three are found.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

/**
 * Holds direct references to the views of R.layout.activity_helping_center_detail: the article's
 * title, its time and the WebView showing its content. The toolbar is included without an id.
 */
public final class ActivityHelpingCenterDetailBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the view it is given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final WebView web;

    private ActivityHelpingCenterDetailBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView tvName, @NonNull TextView tvTime,
                                               @NonNull WebView web) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.web = web;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpingCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpingCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below.
        View root = inflater.inflate(R.layout.activity_helping_center_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpingCenterDetailBinding bind(@NonNull View rootView) {
        // id holds the latest lookup, so after a break it names the first missing view.
        int id;
        // Each failed lookup breaks out of this block; success returns from inside it, so the code
        // after the block runs only for a missing view.
        missingId:
        {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.web;
            WebView web = rootView.findViewById(id);
            if (web == null) {
                break missingId;
            }

            // A root of any other view type fails this cast with ClassCastException.
            return new ActivityHelpingCenterDetailBinding((LinearLayout) rootView, tvName, tvTime,
                    web);
        }
        // getResourceName gives the full name, e.g. package:id/web when only the WebView is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
