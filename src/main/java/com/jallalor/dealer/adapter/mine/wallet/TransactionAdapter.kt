/*
 * Binds each paged wallet record into an item_transaction_details row, showing its message, its
 * time and its amount prefixed with a yuan sign.
 */
package com.jallalor.dealer.adapter.mine.wallet

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.mine.wallet.WalletListBean
import com.jallalor.dealer.databinding.ItemTransactionDetailsBinding
import com.briberix.common.base.paging.BasePageListAdapter
import com.briberix.common.base.paging.BaseViewHolder

class TransactionAdapter :
    BasePageListAdapter<WalletListBean, BaseViewHolder>(R.layout.item_transaction_details) {
    override fun convert(helper: BaseViewHolder, item: WalletListBean?) {
        ItemTransactionDetailsBinding.bind(helper.itemView).apply {
            item?.run {
                tvTransactionContent.text = walletMsg
                tvTransactionTime.text = createTime
                tvTransactionValue.text = "¥$amount"
                // The selected state is set only when isIncome is 0, and the amount text carries
                // no sign of its own, e.g. 12.5 shows as "¥12.5" either way.
                tvTransactionValue.isSelected = isIncome == 0
            }
        }
    }
}
