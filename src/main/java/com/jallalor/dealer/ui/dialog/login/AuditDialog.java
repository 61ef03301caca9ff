/*
 * Shows a non-cancelable notice after an audit is submitted, with a single confirm button whose
 * click goes to the listener set through setAuditDialogListener.
 */
package com.jallalor.dealer.ui.dialog.login;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jallalor.dealer.R;

/**
 * @describe 提交审核后给用户的dialog
 */
public class AuditDialog extends Dialog {

    private AuditDialogListener mListener;

    private String submit = "";

    public AuditDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public AuditDialog(Context context) {
        // Theme 0 makes Dialog use the context's default dialog theme.
        this(context, 0);

    }

    private void initView(Context context) {
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_submit_audit, null);
        setContentView(view);
        TextView confirmView = view.findViewById(R.id.tv_right);
        // Clicking confirm does nothing until a listener is set; the dialog does not close itself,
        // so the listener must dismiss it.
        confirmView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.positiveClick();
            }
        });

    }

    public void setAuditDialogListener(AuditDialogListener listener) {
        this.mListener = listener;
    }

    public interface AuditDialogListener {
        void positiveClick();
    }
}
