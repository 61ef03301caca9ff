package com.jallalor.dealer.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jallalor.dealer.R;

public class LoadingDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.kf_dialog_loading,null);
        TextView textView = view.findViewById(R.id.id_dialog_loading_msg);
        textView.setText("请稍等...");
        Dialog dialog = new Dialog(requireActivity(),R.style.dialog);
        // Back press and outside taps cannot close this dialog, so it stays up until dismiss() is
        // called.
        dialog.setCancelable(false);
        dialog.setContentView(view);

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips show when already added, so repeated calls never add the fragment twice; it is
        // added at once, not at the next frame, so a call before then sees it. Any failure while
        // showing is swallowed, and the dialog simply does not appear.
        if (!isAdded()) {
            try {
                super.showNow(manager, tag);
            } catch (Exception ignored) {

            }
        }
    }


    @Override
    public void dismiss() {
        // Dismiss failures are swallowed, so callers cannot tell whether the dialog closed.
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }
}
