/*
 * Binds the web view screen. inflate builds R.layout.activity_webview, and bind finds the included
 * toolbar, wraps it through ToolbarBinding.bind, then finds the WebView and stores both with the
 * LinearLayout root. If either ID fails to resolve, bind throws a NullPointerException naming it,
 * so a returned holder always has a toolbar binding and a WebView.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ActivityWebviewBinding implements ViewBinding{

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding layoutToolbar;

    @NonNull
    public final WebView web;

    private ActivityWebviewBinding(@NonNull LinearLayout rootView,
                                   @NonNull ToolbarBinding layoutToolbar, @NonNull WebView web) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.web = web;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is used only for layout params, and attaching happens in the next step. That
        // step needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layout_toolbar;
            // Found as a plain View and checked for null, then handed to ToolbarBinding.bind. The
            // toolbar's own binding therefore runs before the WebView is searched for.
            View layoutToolbar = rootView.findViewById(id);
            if (layoutToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

            id = R.id.web;
            WebView web = rootView.findViewById(id);
            if (web == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new ActivityWebviewBinding((LinearLayout) rootView, binding_layoutToolbar, web);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
