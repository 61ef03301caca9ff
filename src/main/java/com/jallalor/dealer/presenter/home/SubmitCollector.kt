package com.jallalor.dealer.presenter.home

import com.jallalor.dealer.bean.mine.StsBean
import com.jallalor.dealer.bean.order.success.SubmitOrderBean
import com.briberix.common.bean.BaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SubmitCollector(private val submit: SubmitSuspendLambda): FlowCollector<BaseBean<StsBean>> {
    override suspend fun emit(value: BaseBean<StsBean>) {
        val presenter = submit.presenter
        if (!value.success){
            presenter.mView.onShowToast(value.message)
            return
        }
        // A successful response with null data stops silently, with no toast.
        val bean = value.data ?:return
        withContext(Dispatchers.IO) {
        }
        // video.element is read at emit time, so the shared Ref's latest value is sent.
        val submitBean = SubmitOrderBean(submit.listOrder,submit.title,submit.id,submit.type,"",submit.video.element,submit.bean)
        presenter.submitConstructionRecord(submitBean)
    }

}
