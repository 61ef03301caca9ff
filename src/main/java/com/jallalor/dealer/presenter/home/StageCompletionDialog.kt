package com.jallalor.dealer.presenter.home

import android.content.Context
import com.jallalor.dealer.ui.dialog.PromptDialog

/**
 * Acts as a factory: each invoke builds a new PromptDialog.
 */
class StageCompletionDialog(private val context: Context) : () -> PromptDialog {
    override fun invoke(): PromptDialog {
        return PromptDialog(context, "提示", "确定对上家的工作没有异议!")
    }

}
