/*
 * Builds a non-cancelable prompt with an optional title, a content text and confirm and cancel
 * buttons. Each constructor passes the theme and texts to initView, which binds both buttons to
 * whatever listener is set later. A button click only calls the listener, so closing the dialog is
 * up to the listener, since the back key cannot close it.
 */
package com.jallalor.dealer.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jallalor.dealer.R;

public class PromptDialog extends Dialog {

    private DeleteDialogListener mListener;

    private String submit = "";

    public PromptDialog(Context context, int themeResId, String title, String content) {
        super(context, themeResId);
        initView(context, title, content);
    }

    public PromptDialog(Context context, String title, String content) {
        // Theme 0 makes Dialog use the context's default dialog theme.
        this(context, 0, title, content);
    }

    /**
     * The chained constructor already ran initView while submit was still empty. This one stores
     * submit and runs initView again, which inflates a fresh view and replaces the content, so the
     * custom confirm label shows.
     */
    public PromptDialog(Context context, String title, String submit, String content) {
        this(context, 0, title, content);
        this.submit = submit;
        initView(context, title, content);
    }

    private void initView(Context context, String title, String content) {
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.prompt_item, null);
        setContentView(view);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView confirmView = view.findViewById(R.id.tv_certain);
        TextView cancelView = view.findViewById(R.id.tv_cancel);

        if (!TextUtils.isEmpty(submit)) {
            confirmView.setText(submit);
        }

        // An empty or null title hides the title view, leaving only the content.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        tv_content.setText(content);
        confirmView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.positiveClick();
            }
        });
        cancelView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.negativeClick();
            }
        });
    }

    public void setDeleteDialogListener(DeleteDialogListener listener) {
        this.mListener = listener;
    }

    public interface DeleteDialogListener {
        void positiveClick();

        void negativeClick();
    }
}
