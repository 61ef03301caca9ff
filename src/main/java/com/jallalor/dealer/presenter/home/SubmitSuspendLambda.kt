package com.jallalor.dealer.presenter.home

import android.content.Context
import kotlinx.coroutines.flow.catch
import kotlin.jvm.internal.Ref

class SubmitSuspendLambda(
    val presenter: PlatFormGetOrderPresenter,
    val context: Context,
    val listOrder: List<String>,
    val videoUrl: String,
    val video: Ref.ObjectRef<String>,
    val title: String,
    val id: String,
    val type: Int,
    val bean: String
)

suspend fun SubmitSuspendLambda.submit() {
    presenter.mView?.onShowLoading()

    /**
     * Failures of sts() become a toast; catch sits before collect, so exceptions from
     * SubmitCollector still propagate.
     */
    presenter.mineApi.sts()
        .catch { cause ->
            presenter.mView?.onShowToast(cause.message)
        }
        .collect(SubmitCollector(this))

}
