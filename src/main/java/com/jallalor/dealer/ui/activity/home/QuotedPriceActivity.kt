/*
 * Collects a price for an order and submits it. The order id comes from the launch intent, which
 * start() builds. A submit click passes that id and the trimmed price text to the presenter's
 * quoted call. When the presenter's bean LiveData emits, the screen shows a success toast and
 * closes. initListener uses mPresenter, which initView assigns.
 */
package com.jallalor.dealer.ui.activity.home

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.View

import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.databinding.ActivityQuotedPriceBinding
import com.jallalor.dealer.presenter.home.order.QuotedPricePresenter
import com.jallalor.dealer.utils.MoneyValueFilter
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.listener.OnSafeClickListener

/**
 * 订单 - 报价
 */
class QuotedPriceActivity : BaseActivity<QuotedPricePresenter>() {

    private val binding: ActivityQuotedPriceBinding by lazy { ActivityQuotedPriceBinding.bind(contentView) }

    /**
     * Null when started without start(); sent as "" to quoted.
     */
    private val orderReleaseId: String? by lazy { intent.getStringExtra(KEY_ID) }

    override fun getResLayout(): Int = R.layout.activity_quoted_price

    override fun initView() {
        super.initView()
        ToolbarUtil.setTitleAndNavClick(findViewById(R.id.toolbar), R.string.quote_price, Consumer {
            onBackPressed()
        })

        // ViewModelProvider keeps the same presenter instance across configuration changes, and
        // attachView links it to this activity.
        mPresenter = ViewModelProvider(this).get(QuotedPricePresenter::class.java)
        mPresenter.attachView(this)

        binding.etPrice.run {

            // LengthFilter caps the text at 10 characters, on top of whatever MoneyValueFilter(2)
            // rejects.
            filters = arrayOf(MoneyValueFilter(2), InputFilter.LengthFilter(10))

        }
    }

    override fun initListener() {
        super.initListener()

        binding.tvSubmit.setOnClickListener(mOnSafeClickListener)

        // Any emitted value is treated as success, and its content is never inspected.
        mPresenter.bean.observe(this, Observer {

            showToast("报价成功")
            finish()

        })

    }

    /**
     * For example, " 12.5 " is sent as "12.5", and an empty field is sent as "".
     */
    private fun getPrice() = binding.etPrice.text.toString().trim()

    private var mOnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            if (v.id == R.id.tv_submit) {

                mPresenter.quoted(orderReleaseId.orEmpty(), getPrice())

            }

        }
    }

    companion object {

        const val KEY_ID = "id"

        /**
         * A null id is stored as a null extra, so orderReleaseId reads null.
         */
        fun start(context: Context, id: String?) {

            val intent = Intent(context, QuotedPriceActivity::class.java).apply {
                putExtra(KEY_ID, id)
            }

            context.startActivity(intent)

        }

    }

}
