/*
 * Tests the mine tab and the screens it opens, with MineFragment hosted alone in a plain
 * AppCompatActivity instead of inside MainActivity's pager. mineTab logs in, commits the fragment
 * and waits until both the credit line and the phone number show, so every test starts from a
 * loaded header. Entry tests tap a view and read the intent the host recorded. The avatar test
 * goes from the photo pick through upload and profile edit to the presenter's url value; the
 * orders and credit tests follow into their screens and poll rows; the settings test ends with
 * logout.
 */
package com.jallalor.dealer.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.jallalor.dealer.R
import com.jallalor.dealer.presenter.mine.MinePresenter
import com.jallalor.dealer.repository.UserInfoRepository
import androidx.appcompat.app.AppCompatActivity
import com.jallalor.dealer.ui.activity.login.AgreementActivity
import com.jallalor.dealer.ui.activity.login.LoginActivity
import com.jallalor.dealer.ui.activity.mine.CreditValueActivity
import com.jallalor.dealer.ui.activity.mine.MyAssetsActivity
import com.jallalor.dealer.ui.activity.mine.help.HelpingCenterActivity
import com.jallalor.dealer.ui.activity.mine.setting.FeedBackActivity
import com.jallalor.dealer.ui.activity.mine.setting.SettingActivity
import com.jallalor.dealer.ui.activity.mine.team.MyTeamActivity
import com.jallalor.dealer.ui.activity.order.AssignOrderHomeAndGongZhuangSuccessActivity
import com.jallalor.dealer.ui.activity.order.MineOrderActivity
import com.jallalor.dealer.ui.activity.order.improvement.HomeImprovementDetailsActivity
import com.jallalor.dealer.ui.fragment.mine.MineFragment
import com.jallalor.dealer.ui.fragment.mine.order.MineOrderFragment
import com.jallalor.dealer.ui.view.CreditScoreView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** M1-M4 and M13: the mine tab's header and entries, avatar, my orders, credit, settings. */
class ProfileTest : MineTestBase() {

    /** The mine tab (MainActivity's fourth page) for [phone], hosted on its own, once its data is in. */
    private fun mineTab(phone: String): Pair<AppCompatActivity, MineFragment> {
        loginAs(phone)
        val host = open(AppCompatActivity::class.java)
        val mine = MineFragment()
        // commitNow attaches the fragment and creates its view before returning, so requireView()
        // in the wait below has a view to return.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        // Waits for a text beginning with the credit-value label and for the phone number itself,
        // so both parts of the header are filled.
        waitFor("the profile") { texts(mine.requireView()).any { it.startsWith("信用值 ") } && texts(mine.requireView()).contains(phone) }
        return host to mine
    }

    @Test
    fun principalSeesProfileAndEveryEntryOpensItsScreen() {
        val (host, mine) = mineTab("13800000001")
        val header = texts(mine.requireView())
        assertTrue(header.toString(), header.containsAll(listOf("张建国", "13800000001", "张江安装队", "信用值 98", "我的团队", "我的资产")))
        mapOf(R.id.tv_mine_help to HelpingCenterActivity::class.java, R.id.tv_mine_setting to SettingActivity::class.java,
            R.id.tv_mine_opinion_back to FeedBackActivity::class.java, R.id.tv_mine_myteam to MyTeamActivity::class.java,
            R.id.tv_mine_myassets to MyAssetsActivity::class.java, R.id.tv_mine_credit to CreditValueActivity::class.java,
            R.id.tv_order_processing to MineOrderActivity::class.java
        ).forEach { (id, type) ->
            tap(mine.requireView().findViewById(id))
            // Reading nextStartedActivity takes the intent off the host's queue, so each check
            // sees only the intent of its own tap.
            assertEquals(type.name, shadowOf(host).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun teamMemberDoesNotSeeTeamAndAssets() {
        val (_, mine) = mineTab("13800000002")
        assertTrue(texts(mine.requireView()).containsAll(listOf("李明", "信用值 95")))
        // For this account the whole cl_bottom block is gone.
        assertEquals(View.GONE, mine.requireView().findViewById<View>(R.id.cl_bottom).visibility)
    }

    @Test
    fun newAvatarIsUploadedAndSaved() {
        val (_, mine) = mineTab("13800000001")
        pick(mine.requireView().findViewById(R.id.civ_head), photo("avatar_new.png"))
        // The edit line carries the uploaded URL, so waiting for it also covers the upload before
        // it.
        waitFor("the profile edit") { logged("edit 13800000001").isNotEmpty() }
        assertEquals(1, logged("oss put").count { it.contains("2020/android/image/avatar_new.png") })
        // ViewModelProvider(mine) reads the MinePresenter from the fragment's own ViewModelStore.
        val url = ViewModelProvider(mine)[MinePresenter::class.java].url
        waitFor("the new avatar") { url.value != null }
        assertTrue(url.value!!, url.value!!.endsWith("/dealer-oss/2020/android/image/avatar_new.png"))
        // Exactly one edit is sent, carrying the new URL and the unchanged name.
        assertTrue(logged("edit 13800000001").single().contains("avatar=${url.value} name=张建国"))
    }

    @Test
    fun myOrdersInProgressAndCompletedOpenTheirDetails() {
        val (host, mine) = mineTab("13800000001")
        tap(mine.requireView().findViewById(R.id.tv_order_complete))
        val orders = follow(host, MineOrderActivity::class.java)
        // A ViewPager keeps neighbouring pages created, so the shown page is found as the resumed
        // MineOrderFragment; list() looks it up anew on each call because the page changes with
        // the tab.
        fun page() = orders.supportFragmentManager.fragments.filterIsInstance<MineOrderFragment>().first { it.isResumed }
        fun list() = page().requireView().findViewById<RecyclerView>(R.id.mRv)
        // The completed entry opens the orders screen on page 1.
        assertEquals(1, orders.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem)
        waitFor("completed orders") { rows(list()).size == 1 }
        assertTrue(rows(list())[0], rows(list())[0].contains("刘女士"))

        tap(label(orders.window.decorView, "进行中").parent as View)
        waitFor("orders in progress") { rows(list()).size == 2 }
        assertTrue(rows(list()).toString(), rows(list()).all { it.contains("孙女士") || it.contains("刘女士") })
        // Of the two rows in progress, the one containing 工装 opens the assigned-order screen; 1 -
        // gongZhuang is the other row, e.g. index 1 when that row is at 0, and it opens the home
        // improvement details.
        val gongZhuang = rows(list()).indexOfFirst { it.contains("工装") }
        tap(list().getChildAt(gongZhuang))
        assertEquals(AssignOrderHomeAndGongZhuangSuccessActivity::class.java.name, shadowOf(orders).nextStartedActivity.component!!.className)
        tap(list().getChildAt(1 - gongZhuang))
        assertEquals(HomeImprovementDetailsActivity::class.java.name, shadowOf(orders).nextStartedActivity.component!!.className)

        orders.findViewById<android.widget.EditText>(R.id.et_search).setText("孙女士")
        tap(orders.findViewById(R.id.tv_search))
        // Searching by one customer's name leaves one row.
        waitFor("the search") { rows(list()).size == 1 }
    }

    @Test
    fun creditValueShowsScoreAndHistory() {
        val (host, mine) = mineTab("13800000001")
        tap(mine.requireView().findViewById(R.id.tv_mine_credit))
        val credit = follow(host, CreditValueActivity::class.java)
        val gauge = credit.findViewById<CreditScoreView>(R.id.credit_view)
        // The gauge shows the same 98 as the mine tab header; the history must settle at twelve
        // rows with one deduction and one addition, and the empty-state view stays hidden.
        assertEquals(98, gauge.value)
        waitFor("the credit history") { rows(credit).size == 12 }
        assertTrue(rows(credit).toString(), rows(credit).any { it.contains("超时未上门") && it.contains("-2分") })
        assertTrue(rows(credit).any { it.contains("客户好评") && it.contains("+1分") })
        assertEquals(View.GONE, credit.findViewById<View>(R.id.ll_null).visibility)
    }

    @Test
    fun settingsShowVersionClearCacheOpenAgreementAndLogOut() {
        loginAs("13800000002")
        val settings = open(SettingActivity::class.java)
        assertTrue(shown(settings).toString(), shown(settings).containsAll(listOf("设置", "1.0.2")))
        tap(settings.findViewById(R.id.cl_clear_cache))
        assertEquals("清除完成", toast())
        tap(settings.findViewById(R.id.cl_user_contract))
        assertEquals(AgreementActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        tap(settings.findViewById(R.id.tv_logout))
        // The login screen may be started from the application context or from the settings
        // activity; the application's queue is read first.
        val login = shadowOf(app).nextStartedActivity ?: shadowOf(settings).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Logout clears the login state and the stored user token.
        assertFalse(UserInfoRepository.isLogin())
        assertEquals("", SPUtils.getInstance().getString("KEY_USER_TOKEN"))
    }
}
