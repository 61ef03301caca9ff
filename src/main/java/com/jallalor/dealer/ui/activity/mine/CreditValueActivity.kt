/*
 * Shows a credit score screen, launched through start with a UserExtrInfoBean in the intent. The
 * bean's creditFraction drives the gauge view, and the list below is filled from CreditPresenter's
 * listData LiveData. initView calls refresh() to start the load, and the observer registered in
 * initListener shows either the rows or the llNull placeholder.
 */
package com.jallalor.dealer.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.mine.credit.CreditAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.mine.UserExtrInfoBean
import com.jallalor.dealer.databinding.ActivityCreditValueBinding
import com.jallalor.dealer.presenter.mine.credit.CreditPresenter
import com.jallalor.dealer.utils.ToolbarUtil

class CreditValueActivity : BaseActivity<CreditPresenter>() {

    private val binding by lazy { ActivityCreditValueBinding.bind(contentView) }

    companion object {
        /**
         * Intent extra key; start writes the serializable bean under it and the lazy bean property
         * reads it back.
         */
        const val KEY_BEAN = "bean"

        fun start(context: Context, bean: UserExtrInfoBean) {
            var intent = Intent(context, CreditValueActivity::class.java)
            intent.putExtra(KEY_BEAN, bean)
            context.startActivity(intent)
        }
    }

    /**
     * Read once on first access; the cast throws if the activity was started without this extra,
     * so launch it through start.
     */
    private val bean: UserExtrInfoBean by lazy { intent.getSerializableExtra(KEY_BEAN) as UserExtrInfoBean }

    private val adapter by lazy { CreditAdapter() }

    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this)[CreditPresenter::class.java]
        ToolbarUtil.setTitleAndNavClick(findViewById<Toolbar>(R.id.toolbar), R.string.credit_value1, object : Consumer<View> {

            override fun accept(t: View?) {
                onBackPressed()
            }
        })
        binding.icPublic.mRv.layoutManager = LinearLayoutManager(mContext)
        binding.icPublic.mRv.adapter = adapter
        findViewById<View>(R.id.ic_null).visibility = View.GONE
        // Max and current value both get creditFraction, so the gauge is always drawn full for
        // whatever score arrives, e.g. 80 gives 80 of 80.
        binding.creditView.maxValue = bean.creditFraction
        binding.creditView.value = bean.creditFraction
        // Starts the load whose result arrives through listData, observed in initListener.
        mPresenter.refresh()
    }

    override fun initListener() {
        super.initListener()
        // Uses mPresenter, so it must already have been assigned, as initView does.
        mPresenter.listData.observe(this, Observer {
            // On an empty list nothing is submitted, so the adapter keeps any rows it already had
            // and only the placeholder becomes visible.
            if (!it.isEmpty()) {
                adapter.submitList(it)
                binding.llNull.visibility = View.GONE
            } else {
                binding.llNull.visibility = View.VISIBLE
            }
        })
    }


    override fun getResLayout(): Int {
        return R.layout.activity_credit_value
    }
}
