package com.jallalor.dealer.presenter.home

import android.content.Context
import com.jallalor.dealer.ui.dialog.PromptDialog

/**
 * Each call builds a new dialog; the title and message are fixed.
 */
class CancelDialogFactory(private val context: Context, ) : Function0<PromptDialog> {
    override fun invoke(): PromptDialog =
        PromptDialog(context, "提示", "确定要取消订单吗,取消之后订单不可恢复!")

}
