/*
 * Drives the home tab of MainActivity for the principal, the single worker and other staff, each
 * logged in through loginAs before the screen opens. Checks read the shown texts, the intents the
 * screens start and the server's log. Requests sent directly through post change the server's
 * state the way another device would, and the screen must then show the new counts.
 */
package com.jallalor.dealer.home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.JPushInterface
import com.briberix.common.constant.Constant
import com.jallalor.dealer.R
import com.jallalor.dealer.event.HomeEvent
import com.jallalor.dealer.ui.activity.MainActivity
import com.jallalor.dealer.ui.activity.home.BannerUrlActivity
import com.jallalor.dealer.ui.activity.home.CompanyOrderActivity
import com.jallalor.dealer.ui.activity.home.GrabOrderActivity
import com.jallalor.dealer.ui.fragment.home.HomeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.xbanner.XBanner
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** H1-H4: the main screen, the home dashboard per role, the banner link, accepting orders. */
class HomeScreenTest : HomeTestBase() {

    private lateinit var main: MainActivity
    private lateinit var home: View

    /**
     * Builds MainActivity through resume and takes the root view of its only HomeFragment. Calling
     * it again builds a fresh activity on the same stored login.
     */
    private fun open() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
    }

    /**
     * Each grid row must show exactly one text; rows() lets layout run first.
     */
    private fun grid() = rows(home.findViewById<RecyclerView>(R.id.rv_according_identity)).map { it.single() }

    @Test
    fun principalMainScreenDashboardAndRefresh() {
        val me = loginAs("13800000001")
        open()
        // H1: four tabs, the fix stored where the screens read it, the push alias = the user
        assertTrue(texts(main.findViewById(R.id.main_bottom_navigation)).containsAll(listOf("首页", "订单", "消息", "我的")))
        // HomeTestBase cleared these values before the test, so they hold the GPS fix only because
        // the main screen stored it.
        assertEquals(Triple(true, "121.6", "31.21"), Triple(Constant.isLocation, Constant.longitude, Constant.latitude))
        assertEquals(me.id, JPushInterface.getAlias())
        // H2: the principal's grid with the counts for the location, the released banners, the ticker
        waitFor("counts") { grid().firstOrNull() == "立即抢单(13)" }
        assertEquals(listOf("立即抢单(13)", "立即报价(3)", "指派订单(2)", "附近工人", "材料商家", "是否接单"), grid())
        // The first child of XBanner is the ViewPager whose adapter holds the banner pages.
        val pager = home.findViewById<XBanner>(R.id.xbanner).getChildAt(0) as ViewPager
        waitFor("banners") { pager.adapter!!.count == 3 }
        assertEquals(listOf("全新平台接单规则，助你更快更准确的接单，速来get！！！"), texts(home.findViewById(R.id.tv_notice)))

        // pull to refresh after an order went elsewhere; then a push (HomeEvent) after another
        assertTrue(post("api/order/release/grab", "orderReleaseId" to "R005").getBoolean("success"))
        // Calls the fragment's refresh handler directly instead of using a pull gesture. The grab
        // of R005 just before lowers the count from 13 to 12.
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            .onRefresh(home.findViewById<SmartRefreshLayout>(R.id.smart_home))
        waitFor("refreshed counts") { grid().first() == "立即抢单(12)" }
        post("api/order/release/grab", "orderReleaseId" to "R006")
        // The grab of R006 must show only after this HomeEvent, which brings the count to 11.
        EventBus.getDefault().post(HomeEvent())
        waitFor("pushed counts") { grid().first() == "立即抢单(11)" }

        // grid flags 0-2 open the order hall on their tab
        home.findViewById<RecyclerView>(R.id.rv_according_identity).getChildAt(1).performClick()
        // nextStartedActivity also removes the intent, so a later check sees only newer starts.
        val hall = shadowOf(main).nextStartedActivity
        assertEquals(GrabOrderActivity::class.java.name, hall.component!!.className)
        // The second grid item (child 1) opens the hall with flag 1.
        assertEquals(1, hall.getIntExtra("flag", -1))
    }

    @Test
    fun bannerOpensItsLink() {
        loginAs("13800000001")
        open()
        val pager = home.findViewById<XBanner>(R.id.xbanner).getChildAt(0) as ViewPager
        waitFor("banners") { pager.adapter!!.count == 3 }
        // Lets the pager lay out its pages, so child 0 exists to be clicked.
        frames()
        pager.getChildAt(0).performClick()
        val link = shadowOf(main).nextStartedActivity
        assertEquals(BannerUrlActivity::class.java.name, link.component!!.className)
        val url = link.getStringExtra("jumpUrl")!!
        // The url also serves as the failure message; only its server prefix and its file name are
        // checked.
        assertTrue(url, url.startsWith(server.url()) && url.endsWith("files/activity_summer.html"))
        // H3: the link page shows that page
        val page = Robolectric.buildActivity(BannerUrlActivity::class.java, link).setup().get()
        // The link page must load exactly the banner's url into its WebView.
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        assertEquals(listOf("详情"), texts(page.findViewById(R.id.layout_toolbar)))
    }

    @Test
    fun principalTogglesAcceptingFromTheGrid() {
        loginAs("13800000001")
        open()
        waitFor("grid") { grid().size == 6 }
        // Looked up on each call rather than kept, so every check sees the sixth row as it is
        // currently bound.
        val item = { home.findViewById<RecyclerView>(R.id.rv_according_identity).getChildAt(5) }
        // The resource the icon was loaded from tells the off picture and the on picture apart.
        val icon = { shadowOf(item().findViewById<ImageView>(R.id.iv_identity).drawable).createdFromResId }
        assertEquals(R.drawable.whether_to_order_no, icon())
        item().performClick()
        // Both conditions must hold: the server has recorded the change, and the icon shows it.
        waitFor("rest on") { server.log().contains("rest 13800000001 = true") && icon() == R.drawable.whether_to_order_yes }
        item().performClick()
        waitFor("rest off") { server.log().contains("rest 13800000001 = false") && icon() == R.drawable.whether_to_order_no }
    }

    @Test
    fun singleWorkerSeesTheSwitchOnly() {
        loginAs("13800000004")
        open()
        // The single worker's grid is hidden, and only the switch is shown.
        assertEquals(View.GONE, home.findViewById<View>(R.id.rv_according_identity).visibility)
        val switch = home.findViewById<Switch>(R.id.switch_home)
        assertFalse(switch.isChecked)
        // The click goes to the surrounding layout, not to the Switch itself, and the switch must
        // then turn on.
        home.findViewById<View>(R.id.cl_da_kong).performClick()
        waitFor("switch on") { switch.isChecked }
        assertTrue(server.log().contains("rest 13800000004 = true"))
        // resting: the server now turns grabs down
        assertEquals("您当前处于休息状态，请先开启接单",
            post("api/order/release/grab", "orderReleaseId" to "R001").getString("message"))
    }

    @Test
    fun singleWorkersSwitchKeepsItsStateWhenTheAppStartsAgain() {
        loginAs("13800000004")
        open()
        // tap idles 600 ms first, so this tap is not taken as a repeat of an earlier one within
        // 500 ms and ignored.
        tap(home.findViewById(R.id.cl_da_kong))
        waitFor("switch on") { home.findViewById<Switch>(R.id.switch_home).isChecked }
        open()                                                   // started again, same stored login
        val switch = home.findViewById<Switch>(R.id.switch_home)
        // The switch keeps its state across a fresh activity built on the same stored login.
        assertTrue(switch.isChecked)
        tap(home.findViewById(R.id.cl_da_kong))
        waitFor("rest off") { server.log().contains("rest 13800000004 = false") && !switch.isChecked }
    }

    @Test
    fun otherStaffGetTheCompanyGrid() {
        loginAs("13800000005")
        open()
        waitFor("grid") { grid().isNotEmpty() }
        // This login gets three items only.
        assertEquals(listOf("公司指派订单", "附近工人", "材料商家"), grid())
        home.findViewById<RecyclerView>(R.id.rv_according_identity).getChildAt(0).performClick()
        val next: Intent = shadowOf(main).nextStartedActivity
        assertEquals(CompanyOrderActivity::class.java.name, next.component!!.className)
        // The company order screen receives the longitude of the GPS fix.
        assertEquals("121.6", next.getStringExtra(CompanyOrderActivity.KEY_LONGITUDE))
    }
}
