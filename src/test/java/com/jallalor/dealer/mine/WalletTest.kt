/*
 * Tests the assets screen of the principal account: the two-step withdrawal form with its checks,
 * the transaction list reached from the toolbar, and WeChat binding. assets() logs in, opens
 * MyAssetsActivity and waits until the frozen amount is filled, so every test starts with balances
 * loaded. Binding tests set the account that WeChat sign-in returns through
 * Platform.setSignInAccount, and forgetWechat clears it after each test so none carries over.
 */
package com.jallalor.dealer.mine

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import cn.sharesdk.framework.Platform
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.SPUtils
import com.jallalor.dealer.R
import com.jallalor.dealer.ui.activity.mine.MyAssetsActivity
import com.jallalor.dealer.ui.activity.mine.TransactionDetailActivity
import com.jallalor.dealer.ui.activity.mine.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** M5-M7: assets and withdrawal, transaction details, binding WeChat. */
class WalletTest : MineTestBase() {

    @After
    fun forgetWechat() = Platform.setSignInAccount(Wechat.NAME, null)

    private fun assets(): MyAssetsActivity {
        loginAs("13800000001")
        val assets = open(MyAssetsActivity::class.java)
        waitFor("the balance") { assets.findViewById<android.widget.TextView>(R.id.tv_assets_freezing).text.isNotEmpty() }
        return assets
    }

    @Test
    fun withdrawChecksTheAmountThenSendsIt() {
        val assets = assets()
        assertTrue(shown(assets).toString(), shown(assets).containsAll(listOf("我的资产", "2680.50", "去提现")))
        val button = assets.findViewById<View>(R.id.tv_withdraw_change)
        val amount = assets.findViewById<EditText>(R.id.et_withdraw_value)
        // The first tap only switches to the amount step, hiding cl_step1; back returns to step
        // one without finishing the screen.
        tap(button)
        assertTrue(shown(assets).toString(), shown(assets).containsAll(listOf("提现", "全部提现")))
        assertEquals(View.GONE, assets.findViewById<View>(R.id.cl_step1).visibility)
        assets.onBackPressed()
        assertEquals(View.VISIBLE, assets.findViewById<View>(R.id.cl_step1).visibility)
        assertFalse(assets.isFinishing)

        // The first tap opens the amount step again; the second submits the empty field.
        tap(button)
        tap(button)
        assertEquals("请输入要提现的金额!", toast())
        amount.setText("0")
        tap(button)
        assertEquals("提现金额必须大于0!", toast())
        amount.setText("1.")
        amount.text.delete(0, 1)                        // the digit deleted: a lone "."
        // The expected text matches the previous toast, so toastAfter ties the check to a toast
        // raised by this tap.
        assertEquals("提现金额必须大于0!", toastAfter { tap(button) })
        amount.setText("99999")
        tap(button)
        // An amount above the balance is refused after a request, so the toast is awaited.
        waitFor("the refusal") { toast() == "可提现余额不足" }
        tap(assets.findViewById(R.id.tv_all_withdraw))
        // Withdraw-all fills the 2680.50 balance as 2680.5.
        assertEquals("2680.5", amount.text.toString())

        amount.setText("100.5")
        tap(button)
        // After withdrawing 100.5 the balance reads 2580.00, that is 2680.50 - 100.50, and the
        // form is back at step one.
        waitFor("the withdrawal") { toast() == "提现已发出申请,请稍等!" && shown(assets).contains("2580.00") }
        assertEquals(View.VISIBLE, assets.findViewById<View>(R.id.cl_step1).visibility)
        assertTrue(shown(assets).contains("400.50"))
        assertEquals(1, logged("withdraw 100.5 by 13800000001").size)
    }

    @Test
    fun transactionDetailsOpenFromTheMenu() {
        val assets = assets()
        assets.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_transaction_details, 0)
        val details = follow(assets, TransactionDetailActivity::class.java)
        // At least twelve transactions, among them an order income and a withdrawal.
        waitFor("the transactions") { rows(details).size >= 12 }
        assertTrue(shown(details).contains("交易明细"))
        assertTrue(rows(details).toString(), rows(details).any { it.contains("订单收入") && it.contains("¥320.0") })
        assertTrue(rows(details).any { it.startsWith("提现") })
    }

    @Test
    fun bindingWechatShowsTheNicknameOnce() {
        Platform.setSignInAccount(Wechat.NAME, hashMapOf("openid" to "wx-openid-zhaolei", "nickname" to "赵磊"))
        var assets = assets()
        val step3 = assets.findViewById<View>(R.id.cl_step3)
        tap(step3)
        waitFor("the refusal") { toast() == "该微信已绑定其他账号" }
        // An openid already bound to another account is refused, and the step keeps its click
        // listener for another try.
        assertTrue(step3.hasOnClickListeners())

        Platform.setSignInAccount(Wechat.NAME, hashMapOf("openid" to "wx-openid-u1", "nickname" to "老张"))
        tap(step3)
        waitFor("the binding") { shown(assets).contains("微信昵称：老张") }
        // Once bound, the step loses its click listener and the openid is saved under the we_chat
        // preference key.
        assertFalse(step3.hasOnClickListeners())
        assertEquals(1, logged("bind wechat wx-openid-u1 to 13800000001").size)
        assertTrue(SPUtils.getInstance().getString("we_chat").contains("wx-openid-u1"))

        // A fresh MyAssetsActivity shows the same nickname without a listener, so the binding
        // outlives the screen.
        assets = open(MyAssetsActivity::class.java)
        assertTrue(shown(assets).contains("微信昵称：老张"))
        assertFalse(assets.findViewById<View>(R.id.cl_step3).hasOnClickListeners())
    }

    @Test
    fun afterLogoutTheNextUserCanBindHisOwnWechat() {
        Platform.setSignInAccount(Wechat.NAME, hashMapOf("openid" to "wx-openid-u1", "nickname" to "老张"))
        val assets = assets()
        tap(assets.findViewById(R.id.cl_step3))
        waitFor("the binding") { shown(assets).contains("微信昵称：老张") }
        // After logout another account logs in with its own WeChat account; its screen must not
        // show the earlier nickname and must bind the new one.
        tap(open(SettingActivity::class.java).findViewById(R.id.tv_logout))

        loginAs("13800000008")
        Platform.setSignInAccount(Wechat.NAME, hashMapOf("openid" to "wx-openid-u8", "nickname" to "小陈"))
        val next = open(MyAssetsActivity::class.java)
        assertFalse(shown(next).contains("微信昵称：老张"))
        tap(next.findViewById(R.id.cl_step3))
        waitFor("his binding") { shown(next).contains("微信昵称：小陈") }
    }
}
