package com.jallalor.dealer.presenter.home

import androidx.lifecycle.viewModelScope
import com.jallalor.dealer.ui.dialog.PromptDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

class CancelOrderDialogListener(
    private val presenter: PlatFormGetOrderPresenter,
    private val orderId: String,
    private val dialog: Lazy<PromptDialog>,
    private val dialogMetadata: KProperty<*>,
) :
    PromptDialog.DeleteDialogListener {
    override fun positiveClick() {
        // The request runs in the presenter's viewModelScope, so it is cancelled when that scope
        // is cleared.
        presenter.viewModelScope.launch {
            presenter.mineApi.cancel(
                orderId
            ).catch {
                presenter.mView?.onServerError(it)
            }.collect {
                if (it.success)
                    presenter.completion.value = true
                else
                    presenter.mView.onShowToast(it.message)
            }
        }
        // The dialog closes at once, without waiting for the cancel request to answer.
        dialog.value.dismiss()
    }

    override fun negativeClick() {
        dialog.value.dismiss()
    }
}
