package com.jallalor.dealer.presenter.home

import androidx.lifecycle.viewModelScope
import com.jallalor.dealer.ui.dialog.PromptDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class StageCompletionListener(
    private val presenter: PlatFormGetOrderPresenter,
    private val orderId: String,
    private val dialog: Lazy<PromptDialog>
) : PromptDialog.DeleteDialogListener {
    /**
     * The dialog is dismissed right after the request is launched, so the success flag or toast
     * arrives after the dialog has closed.
     */
    override fun positiveClick() {
        presenter.viewModelScope.launch {
            presenter.mineApi.stageCompletion(orderId).catch {
                presenter.mView?.onServerError(it)
            }.collect {
                if (it.success) {
                    presenter.completion.value = true
                } else {
                    presenter.mView.onShowToast(it.message)
                }
            }
        }
        dialog.value.dismiss()
    }

    override fun negativeClick() {
        dialog.value.dismiss()
    }
}
