/*
 * Shows the result of grabbing an order in a small centred dialog that closes itself after five
 * seconds. The result travels in the fragment tag: the literal "success" keeps the layout's
 * default content, and any other tag becomes the failure message with a fail icon. onStart sizes
 * the window and starts the timer, and onStop cancels it. show and dismiss swallow exceptions, so
 * a call in the wrong state does nothing.
 */
package com.jallalor.dealer.ui.dialog.order

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jallalor.dealer.R
import com.jallalor.dealer.databinding.DialogGrabOrderBinding
import com.briberix.common.util.ktx.getDp

/**
 * 抢单结果
 */
class GrabOrderStatusDialog : DialogFragment() {
    /**
     * The timer runs five seconds with one-second ticks, and only onFinish acts.
     */
    private val timer by lazy { TimeCount(5 * 1000L, 1000L) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val result = tag
        val inflate = layoutInflater.inflate(R.layout.dialog_grab_order, null)
        val binding = DialogGrabOrderBinding.bind(inflate.rootView)

        // A null tag also takes this branch, which leaves the content text empty.
        if (result != "success") {
            binding.tvTitle.text = getString(R.string.failed_to_grab_the_order)
            binding.tvContent.text = result
            binding.ivPic.setImageResource(R.drawable.ic_fail)
        }
        val dialog = Dialog(requireActivity(), R.style.dialog)
        dialog.setCancelable(true)
        dialog.setContentView(inflate)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            val params = it.getAttributes()
            params.gravity = Gravity.CENTER
            params.width = getDp(220f)
            params.height = getDp(160)
            // FLAG_NOT_TOUCH_MODAL lets touches outside the 220 by 160 dp window reach the windows
            // behind it.
            it.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            it.setAttributes(params)
            it.setLayout(params.width, params.height)
            timer.start()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The isAdded check stops a second show on the same instance from adding the fragment
        // again.
        if (!isAdded) {
            try {
                super.show(manager, tag)
            } catch (e: Exception) {

            }

        }
    }

    override fun onStop() {
        super.onStop()
        timer.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calling onFinish directly runs dismiss once more while the fragment is being destroyed.
        timer.onFinish()
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {

        }
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            dismiss()
        }
    }
}
