/*
 * Runs a two-step assets screen: STEP1 shows the balance and frozen amount, and STEP2 shows a
 * withdrawal form. CURRENT_STATUS records the step; tv_withdraw_change, back navigation and fresh
 * asset data change it, and statusChange then swaps the visible views. MyAssetsPresenter supplies
 * asset data through userExtrInfo and performs withdraw. It also handles WeChat binding: a cached
 * binding is read from preferences under "we_chat", and if none exists, tapping clStep3 starts
 * weiXinLogin. The weBean result then shows the nickname.
 */
package com.jallalor.dealer.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.login.WeXinBean
import com.jallalor.dealer.bean.mine.UserExtrInfoBean
import com.jallalor.dealer.databinding.ActivityMyAssetsBinding
import com.jallalor.dealer.presenter.mine.MyAssetsPresenter
import com.jallalor.dealer.utils.MoneyValueFilter
import com.jallalor.dealer.utils.SFU
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.listener.OnSafeClickListener

class MyAssetsActivity : BaseActivity<MyAssetsPresenter>() {

    private val binding by lazy { ActivityMyAssetsBinding.bind(contentView) }
    /**
     * Latest asset info from userExtrInfo, kept so the all-withdraw tap can copy realCoin into the
     * input.
     */
    private var bean: UserExtrInfoBean? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyAssetsActivity::class.java))
        }

        /**
         * 步骤
         */
        private const val STEP1 = 1

        private const val STEP2 = 2
    }

    /**
     * 当前状态
     */
    private var CURRENT_STATUS = STEP1

    /**
     * Parsed once on first access from the JSON stored under "we_chat"; an empty stored string
     * means no binding and yields null.
     */
    private val weiXinBean: WeXinBean? by lazy {
        val string = SPUtils.getInstance().getString("we_chat")
        if (string.isNotEmpty()) {
            return@lazy Gson().fromJson(string, WeXinBean::class.java)
        } else {
            return@lazy null
        }
    }

    override fun initView() {
        super.initView()
        mPresenter = ViewModelProvider(this)[MyAssetsPresenter::class.java]
        mPresenter.attachView(this)
        ToolbarUtil.setTitleAndNavClick(
                findViewById<Toolbar>(R.id.toolbar), R.string.my_assets,
                object : Consumer<View> {

                    // Toolbar navigation goes through onBackPressed, so it also steps back from
                    // STEP2 before leaving.
                    override fun accept(t: View?) {
                        onBackPressed()
                    }
                }
        )
        ToolbarUtil.setRight(findViewById<Toolbar>(R.id.toolbar), object : Consumer<MenuItem> {
            override fun accept(t: MenuItem?) {
                toNextActivity(TransactionDetailActivity::class.java)
            }
        }, R.menu.item_transaction_details)
        // The result arrives through userExtrInfo, observed in initListener.
        mPresenter.getExtrInfo()
        // Entered text passes MoneyValueFilter and is capped at 10 characters by LengthFilter.
        binding.etWithdrawValue.filters = arrayOf(MoneyValueFilter(2), InputFilter.LengthFilter(10))

    }

    override fun initListener() {
        super.initListener()
        mPresenter.userExtrInfo.observe(this, Observer {
            bean = it
            // The total and the withdrawable texts both show realCoin; the frozen amount is shown
            // separately.
            binding.tvAssetsValue.text = SFU.sm(R.string.money, it.realCoin)
            binding.tvAssetsCanBeRejected.text =
                    SFU.sm(R.string.money, it.realCoin)
            binding.tvAssetsFreezing.text = SFU.sm(
                    R.string.money,
                    it.freezeRealCoin
            )
            // Asset data that arrives while the withdrawal form is open switches the screen back
            // to the overview.
            if (CURRENT_STATUS == STEP2) {
                CURRENT_STATUS = STEP1
                statusChange()
            }
        })
        binding.tvAllWithdraw.setOnClickListener(mOnSafeClickListener)
        binding.tvWithdrawChange.setOnClickListener(mOnSafeClickListener)
        // This is the first read of the lazy weiXinBean. The clStep3 click is registered only when
        // no cached binding exists.
        if (weiXinBean != null) {
            binding.tvWeWh.text =
                    SFU.sm(R.string.we_chat_number, weiXinBean!!.nickname)
        } else {
            //没有绑定
            binding.clStep3.setOnClickListener(mOnSafeClickListener)
        }
        //返回值绑定微信成功
        mPresenter.weBean.observe(this, Observer {
            // Removing the listener stops further bind attempts once a binding result has arrived.
            binding.clStep3.setOnClickListener(null)
            binding.tvWeWh.text =
                    SFU.sm(R.string.we_chat_number, it.nickname)
            // Only a cached bean's openId is updated; when nothing was cached, weiXinBean stays
            // null and the new result is only displayed.
            weiXinBean?.openId = it.openId
        })
    }

    /**
     * Shared by the three clickable views and dispatched by view id.
     */
    private var mOnSafeClickListener = object : OnSafeClickListener() {

        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.tv_all_withdraw -> {
                    binding.etWithdrawValue.setText(bean?.realCoin.toString())
                }
                //去提现
                R.id.tv_withdraw_change -> {
                    // The first tap in STEP1 only opens the form; a tap in STEP2 sends the trimmed
                    // input text to withdraw.
                    if (CURRENT_STATUS == STEP2) {
                        mPresenter.withdraw(binding.etWithdrawValue.text.toString().trim())
                    } else {
                        CURRENT_STATUS = STEP2
                        statusChange()
                    }
                }
                R.id.cl_step3 -> {
                    //绑定微信
                    mPresenter.weiXinLogin()
                }
            }
        }
    }

    /**
     * Any other CURRENT_STATUS value leaves the views unchanged.
     */
    private fun statusChange() {
        if (CURRENT_STATUS == STEP1) {
            binding.icTop.tvTitle.setText(R.string.my_assets)
            binding.clStep1.visibility = View.VISIBLE
            binding.clStep2.visibility = View.GONE
            binding.tvWithdrawChange.text = "去提现"
            binding.tvAllIncomeChange.text = "总收入" + getString(R.string.my_assets_change)

        } else if (CURRENT_STATUS == STEP2) {
            binding.icTop.tvTitle.text = "提现"
            binding.tvAllIncomeChange.text = "可提现金额" + getString(R.string.my_assets_change)
            binding.clStep1.visibility = View.GONE
            binding.clStep2.visibility = View.VISIBLE
            binding.tvWithdrawChange.text = "提现"
        }

    }

    /**
     * The empty when handles no item, so every selection goes straight to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * From STEP2, back returns to the overview instead of leaving; super is never called, so
     * finish is the only exit here.
     */
    override fun onBackPressed() {
        if (CURRENT_STATUS == STEP2) {
            CURRENT_STATUS = STEP1
            statusChange()
        } else if (CURRENT_STATUS == STEP1) {
            finish()
        }
    }

    override fun getResLayout(): Int {
        return R.layout.activity_my_assets
    }
}
