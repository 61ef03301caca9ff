/*
 * Binds each paged credit record into an item_credit_value row, showing its time, its message and
 * a signed change in points.
 */
package com.jallalor.dealer.adapter.mine.credit

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.mine.credit.CreditListBean
import com.jallalor.dealer.databinding.ItemCreditValueBinding
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder

class CreditAdapter :
    BasePageListAdapter<CreditListBean, BaseViewHolder>(R.layout.item_credit_value) {
    override fun convert(helper: BaseViewHolder, item: CreditListBean?) {
        ItemCreditValueBinding.bind(helper.itemView).apply {
            item?.run {
                tvCreditValueTime.text = createTime
                tvCreditValueTitle.text = creditMsg
                // Only fractionType 0 gets a minus sign, so any other value, e.g. 1 with fraction
                // 5, shows "+5分".
                tvCreditValue.text = if (fractionType == 0) "-${fraction}分" else "+${fraction}分"
            }
        }
    }

}
