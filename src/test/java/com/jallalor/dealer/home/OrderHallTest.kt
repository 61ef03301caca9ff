/*
 * Robolectric tests of the order hall and the screens it leads to. A logged-in user opens the hall
 * or an order's detail, then taps through grabbing, quoting, accepting, refusing, routing and
 * company-assigned orders. After each step the test checks the texts shown, the next started
 * activity and the lines the test server logs. Small extension helpers click views by id, collect
 * the visible texts and click list rows after frames have run.
 */
package com.jallalor.dealer.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jallalor.dealer.R
import com.jallalor.dealer.ui.activity.home.CompanyOrderActivity
import com.jallalor.dealer.ui.activity.home.GrabOrderActivity
import com.jallalor.dealer.ui.activity.home.PlatformGetOrderSuccessActivity
import com.jallalor.dealer.ui.activity.home.QuotedPriceActivity
import com.jallalor.dealer.ui.activity.order.CustomAmapRouteActivity
import com.jallalor.dealer.ui.activity.order.GrabOrderDetailActivity
import com.jallalor.dealer.ui.fragment.home.gard.GrabOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** H5-H11: the order hall, an order's detail, grab, quote, accept or refuse, route, company orders. */
class OrderHallTest : HomeTestBase() {

    /**
     * Builds the detail screen with the order id under KEY_ID and returns only once a text
     * starting with the order-number label appears, so callers never read a screen that is still
     * empty.
     */
    private fun detail(id: String): GrabOrderDetailActivity {
        val a = Robolectric.buildActivity(GrabOrderDetailActivity::class.java,
            Intent(app, GrabOrderDetailActivity::class.java).putExtra(GrabOrderDetailActivity.KEY_ID, id)).setup().get()
        waitFor("detail $id") { texts(a.findViewById(android.R.id.content)).any { it.startsWith("订单编号") } }
        return a
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.shown() = texts(findViewById(android.R.id.content))

    /**
     * Runs frames() before reading the child, so the row at index i exists as a laid-out view when
     * it is clicked.
     */
    private fun RecyclerView.clickRow(i: Int) = apply { frames() }.getChildAt(i).performClick()

    @Test
    fun hallShowsThreeTabsWithCountsAndOpensOrders() {
        loginAs("13800000001")
        cachedLocation()
        // The "flag" extra 2 opens the hall on its third page, the platform-assigned tab, as the
        // assertion below checks.
        val hall = Robolectric.buildActivity(GrabOrderActivity::class.java,
            Intent(app, GrabOrderActivity::class.java).putExtra("flag", 2)).setup().get()
        val tabs = hall.findViewById<TabLayout>(R.id.normal_tab)
        // Six texts: each of the three tabs shows a title plus a separate count label such as
        // "(3)", so six means the counts have loaded.
        waitFor("counts") { texts(tabs).size == 6 }
        // The expected counts are fetched from the server for the same coordinates rather than
        // hard-coded.
        val counts = get("api/order/release/count?longitude=121.6&latitude=31.21").getJSONObject("data")
        assertEquals(listOf("立即抢单", "(${counts.getInt("pricingCount")})", "立即报价", "(${counts.getInt("bidCount")})",
            "平台指派", "(${counts.getInt("platformCount")})"), texts(tabs))
        assertEquals(2, hall.findViewById<ViewPager>(R.id.view_pager).currentItem)
        // each tab is its own paged list, loaded when the tab is first shown
        fun list(mode: String) = hall.supportFragmentManager.fragments.filterIsInstance<GrabOrderFragment>()
            .first { it.requireArguments().getString(GrabOrderFragment.KEY_MODE) == mode }.requireView().findViewById<RecyclerView>(R.id.mRv)
        // Mode "4" is the list behind the assigned tab; three orders are expected, the first still
        // waiting and the third already accepted.
        waitFor("assigned") { list("4").adapter?.itemCount == 3 }
        val assigned = rows(list("4"))
        assertTrue(assigned.toString(), assigned[0].contains("待接单") && assigned[2].contains("已接单"))
        // a waiting order opens its detail, a won one the construction screen
        list("4").clickRow(0)
        assertEquals(GrabOrderDetailActivity::class.java.name, shadowOf(hall).nextStartedActivity.component!!.className)
        frames(600)
        list("4").clickRow(2)
        val won = shadowOf(hall).nextStartedActivity
        assertEquals(PlatformGetOrderSuccessActivity::class.java.name, won.component!!.className)
        assertTrue(won.getStringExtra(PlatformGetOrderSuccessActivity.KEY_ID)!!.isNotEmpty())
        tabs.getTabAt(0)!!.select()
        // Tab 0 is the list of mode "0", the grab list, which loads only now that its tab is
        // selected.
        waitFor("grab list") { list("0").adapter?.itemCount == 17 }
        // server text with a percent sign is shown as it is
        assertTrue(rows(list("0")).any { it.contains("品牌：海尔+全铜100%") })
        tabs.getTabAt(1)!!.select()
        waitFor("quote list") { list("1").adapter?.itemCount == 4 }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real font metrics, for the dialog's text
    fun grabAnOrderAndGrabOneAlreadyTaken() {
        loginAs("13800000001")
        val open = detail("R001")
        val shown = open.shown()
        assertTrue(shown.toString(), shown.containsAll(listOf("订单编号：DD2025000001", "订单费用：¥260.00", "客户电话：139****0002", "立即抢单")))
        assertTrue(shown.toString(), shown.any { it.startsWith("客户地址：") && it.endsWith("*******") })
        open.click(R.id.tv_quoted_price)
        // The grab reply is asynchronous, so the test waits for the result dialog to show.
        waitFor("grab result") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("抢单成功", "请尽快联系客户安排施工"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // After a successful grab the bottom action bar cl5 is hidden.
        assertEquals(View.GONE, open.findViewById<View>(R.id.cl5).visibility)
        assertTrue(server.log().contains("grab R001 by 13800000001"))
        // taken by another team: the server's reason in the failure dialog
        val taken = detail("R014")
        taken.click(R.id.tv_quoted_price)
        // The wait is on the failure title because, until the new reply arrives, the latest dialog
        // can still be the success dialog from R001.
        waitFor("refusal") { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("抢单失败") }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("抢单失败", "手慢了，该订单已被其他师傅抢走"), texts(dialog))
        frames()
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        // The text's bottom edge is its y offset in the window plus its height. It must not pass
        // the dialog's height, and the view must be at least as tall as its text layout, or the
        // reason would be clipped.
        val bottom = IntArray(2).also { content.getLocationInWindow(it) }[1] + content.height
        assertTrue("text ends at $bottom of ${dialog.height}", bottom <= dialog.height && content.height >= content.layout.height)
    }

    @Test
    fun quoteAPriceWithTheEmptyPriceCheck() {
        loginAs("13800000001")
        val order = detail("R102")
        assertTrue(order.shown().contains("立即报价"))
        // A quote order shows no price; the view is INVISIBLE rather than GONE, so it still keeps
        // its space in the layout.
        assertEquals(View.INVISIBLE, order.findViewById<View>(R.id.tv_order_total_price).visibility)
        order.click(R.id.tv_quoted_price)
        val start = shadowOf(order).nextStartedActivity
        assertEquals(QuotedPriceActivity::class.java.name, start.component!!.className)
        // The quote screen is built from the exact intent the detail screen started, so it
        // receives the order's extras.
        val quote = Robolectric.buildActivity(QuotedPriceActivity::class.java, start).setup().get()
        quote.click(R.id.tv_submit)
        toast("请输入价格")
        quote.findViewById<EditText>(R.id.et_price).setText("350")
        frames(600)
        quote.click(R.id.tv_submit)
        toast("报价成功")
        assertTrue(quote.isFinishing)
        assertTrue(server.log().contains("bid R102 = 350 by 13800000001"))
        // reopened, the order shows it was quoted
        assertTrue(detail("R102").shown().contains("已报价"))
    }

    @Test
    fun acceptOrRejectAnAssignedOrder() {
        loginAs("13800000001")
        val accept = detail("R401")
        // cl5 holds, in this order, the amount label, the amount, and the refuse and accept
        // buttons.
        assertEquals(listOf("订单金额：", "¥380.00", "拒绝接单", "接受订单"), texts(accept.findViewById(R.id.cl5)))
        accept.click(R.id.tv_get_order)
        waitFor("accepted") { shadowOf(accept).peekNextStartedActivity() != null }
        val next = shadowOf(accept).nextStartedActivity
        assertEquals(PlatformGetOrderSuccessActivity::class.java.name, next.component!!.className)
        val order = get("api/order/release/detail?orderReleaseId=R401").getJSONObject("data")
        // Both ids handed to the success screen must equal the server's detail reply for R401: the
        // confirm id under KEY_ID and the detail id under KEY_ID_DETAILS.
        assertEquals(order.getJSONObject("orderConfirm").getString("orderConfirmId"), next.getStringExtra(PlatformGetOrderSuccessActivity.KEY_ID))
        assertEquals(order.getString("orderDetailId"), next.getStringExtra(PlatformGetOrderSuccessActivity.KEY_ID_DETAILS))
        assertTrue(server.log().contains("agree R401 by 13800000001"))

        // A different account logs in for the refusal, so the server log attributes it to that
        // phone.
        loginAs("13800000004")
        val reject = detail("R403")
        reject.click(R.id.tv_reject_order)
        toast("已拒绝该订单")
        assertTrue(server.log().contains("refuse R403 by 13800000004"))
    }

    @Test
    fun routeRunsFromTheDevicesPlaceToTheCustomer() {
        loginAs("13800000001")
        val order = detail("R001")
        // until the device's fix (121.6, 31.21) and its address arrive, the screen asks to wait
        waitFor("the device's place") {
            // Each attempt clears the toast record and taps the map icon. It counts as done only
            // if no toast came, that is, once the screen no longer asks the user to wait.
            ShadowToast.reset()
            tap(order.findViewById(R.id.iv_to_map))
            ShadowToast.getLatestToast() == null
        }
        // The route screen can start later than the accepted tap, so its start is awaited
        // separately.
        waitFor("the route") { shadowOf(order).peekNextStartedActivity() != null }
        val route = Robolectric.buildActivity(CustomAmapRouteActivity::class.java,
            shadowOf(order).nextStartedActivity).setup().get()
        // The start is the device's fix with its address and the end is the customer's; the
        // straight-line distance is between those two points.
        assertEquals(listOf("路线", "起点：上海市浦东新区郭守敬路100号", "经度 121.6，纬度 31.21",
            "终点：上海市浦东新区碧波路690号5号楼", "经度 121.595，纬度 31.208", "直线距离：526m"), route.shown())
    }

    @Test
    fun companyAssignedOrdersOpenTheirDetail() {
        loginAs("13800000005")
        // The coordinates are passed as string extras.
        val list = Robolectric.buildActivity(CompanyOrderActivity::class.java,
            Intent(app, CompanyOrderActivity::class.java).putExtra("longitude", "121.6").putExtra("latitude", "31.21")).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.mRv)
        waitFor("company orders") { rv.adapter!!.itemCount == 3 }
        assertEquals(listOf("公司指派订单"), texts(list.findViewById(R.id.ic_top)))
        rv.clickRow(0)
        val next = shadowOf(list).nextStartedActivity
        assertEquals(GrabOrderDetailActivity::class.java.name, next.component!!.className)
        // The company-assigned orders in the test data have ids starting with R30, and each opens
        // the detail with TYPE 0.
        assertTrue(next.getStringExtra(GrabOrderDetailActivity.KEY_ID)!!.startsWith("R30"))
        assertEquals(0, next.getIntExtra(GrabOrderDetailActivity.TYPE, -1))
    }
}
