/*
 * Checks the order tab's hub and the lists it leads to. The hub fragment is hosted in a bare
 * themed FragmentActivity, and each entry is verified only through the intent its tap starts, so
 * the target screens are never opened from the hub. The status test switches tabs and searches
 * inside MyOrderActivity, finding each tab's list through the flag argument its fragment carries.
 * The last test opens each plain list and the quotation records directly, with the extras the hub
 * would send.
 */
package com.jallalor.dealer.order

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.briberix.common.base.paging.BasePageListAdapter
import com.jallalor.dealer.R
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.bean.order.works.QuotationBean
import com.jallalor.dealer.ui.activity.order.AssignOrderHomeAndGongZhuangSuccessActivity
import com.jallalor.dealer.ui.activity.order.MyOrderActivity
import com.jallalor.dealer.ui.activity.order.MyOrderListActivity
import com.jallalor.dealer.ui.activity.order.OrderAssignActivity
import com.jallalor.dealer.ui.activity.order.improvement.HomeImprovementDetailsActivity
import com.jallalor.dealer.ui.activity.order.list.QuotationActivity
import com.jallalor.dealer.ui.fragment.order.MyOrderFragment
import com.jallalor.dealer.ui.fragment.order.OrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** O1 order tab hub, O2 my orders by status with search, O3 the three lists, O4 quotation records. */
class OrderListsTest : OrderTestBase() {

    /**
     * The theme is applied before the fragment is committed, so the hub's layout inflates under
     * the app theme. commitNow makes its views exist by the time this returns.
     */
    private fun hub(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, OrderFragment()).commitNow()
        return host
    }

    /**
     * Reads the adapter's current paged list as a plain list. A list that has not loaded yet gives
     * an empty one, so waits can poll it before the first page arrives.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> items(rv: RecyclerView) = (rv.adapter as BasePageListAdapter<T, *>).currentList.orEmpty().toList()

    @Test
    fun hubOpensEachListAndHidesTheTeamBlockFromMembers() {
        loginAs("13800000001")
        val host = hub()
        assertTrue(shown(host, R.id.cl_lll))
        // Each entry pairs a hub view with the screen it must start and the flag extra it must
        // carry. Null means the intent has no flag extra, because extras?.get returns null in that
        // case.
        val entries = listOf(
            Triple(R.id.tv_check_all_order, MyOrderActivity::class.java, null),
            Triple(R.id.tv_constructing, MyOrderActivity::class.java, 12),
            Triple(R.id.tv_complaint, MyOrderActivity::class.java, 13),
            Triple(R.id.tv_after_sale, MyOrderActivity::class.java, 14),
            Triple(R.id.tv_refund, MyOrderActivity::class.java, 15),
            Triple(R.id.tv_pending_acceptance, MyOrderListActivity::class.java, 0),
            Triple(R.id.tv_transaction_success, MyOrderListActivity::class.java, 1),
            Triple(R.id.tv_transaction_closed, MyOrderListActivity::class.java, 2),
            Triple(R.id.tv_quotation_record, QuotationActivity::class.java, 3),
            Triple(R.id.tv_assign_workers, OrderAssignActivity::class.java, null))
        for ((id, cls, flag) in entries) {
            tap(host.findViewById(id))
            // nextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own tap started.
            val started = shadowOf(host).nextStartedActivity
            assertEquals(cls.name, started.component!!.className)
            assertEquals(flag, started.extras?.get("flag"))
        }

        loginAs("13800000002")
        // A fresh hub is built under the member's login, and there cl_lll must be hidden, where it
        // was shown for 13800000001.
        assertFalse(shown(hub(), R.id.cl_lll))
    }

    @Test
    fun myOrdersByStatusWithSearch() {
        loginAs("13800000001")
        val a = open(MyOrderActivity::class.java, android.content.Intent().putExtra("flag", 13))
        layout(a)
        // A tab's list is found by the flag argument of its MyOrderFragment, not by tab position.
        // first throws if no attached fragment carries that flag.
        fun list(flag: Int): RecyclerView = a.supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>()
            .first { it.requireArguments().getInt("flag") == flag }.requireView().findViewById(R.id.mRv)
        // Opened with flag 13, the screen starts on the complaints list, which holds only C022.
        waitFor("complaints") { items<GrabOrderBean>(list(13)).isNotEmpty() }
        assertEquals(listOf("C022"), items<GrabOrderBean>(list(13)).map { it.orderConfirmId })
        assertTrue(texts(row(a, list(13), 0)).contains("投诉中"))

        // the 施工中 tab, then a search for a brand
        a.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.slide_tab).currentTab = 0
        // Selecting tab 0 loads flag 12's list, which holds two orders before any search.
        waitFor("constructing") { items<GrabOrderBean>(list(12)).size == 2 }
        a.findViewById<android.widget.EditText>(R.id.et_search_content).setText("大金")
        tap(a.findViewById(R.id.tv_search))
        // The search text narrows flag 12's list to C020 alone.
        waitFor("search") { items<GrabOrderBean>(list(12)).map { it.orderConfirmId } == listOf("C020") }

        // a home order opens its detail, a project order the project screen
        tap(row(a, list(12), 0))
        assertEquals(HomeImprovementDetailsActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Searching again with empty text restores the full list of two.
        a.findViewById<android.widget.EditText>(R.id.et_search_content).setText("")
        tap(a.findViewById(R.id.tv_search))
        waitFor("all again") { items<GrabOrderBean>(list(12)).size == 2 }
        // orderType 1 picks out the project order. Its row starts the project screen with its
        // confirm id, C404, as the id extra.
        val project = items<GrabOrderBean>(list(12)).indexOfFirst { it.orderType == 1 }
        tap(row(a, list(12), project))
        val next = shadowOf(a).nextStartedActivity
        assertEquals(AssignOrderHomeAndGongZhuangSuccessActivity::class.java.name, next.component!!.className)
        assertEquals("C404", next.getStringExtra("id"))
    }

    @Test
    fun pendingCompletedClosedAndQuotations() {
        loginAs("13800000001")
        // Each plain list is opened with a title resource and a flag. Flags 0, 1 and 2 hold
        // exactly one order each: C021, C105 and C024.
        for ((flag, title, id) in listOf(Triple(0, R.string.pending_acceptance, "C021"),
                Triple(1, R.string.transaction_success, "C105"), Triple(2, R.string.transaction_closed, "C024"))) {
            val a = open(MyOrderListActivity::class.java,
                android.content.Intent().putExtra("res_id", title).putExtra("flag", flag))
            // The title shown is the string that the res_id extra names.
            assertEquals(a.getString(title), text(a, R.id.tv_title))
            val rv = a.findViewById<RecyclerView>(R.id.mRv)
            waitFor("list $flag") { items<GrabOrderBean>(rv).isNotEmpty() }
            assertEquals(listOf(id), items<GrabOrderBean>(rv).map { it.orderConfirmId })
        }

        val q = open(QuotationActivity::class.java, android.content.Intent().putExtra("res_id", R.string.quotation_record))
        val rv = q.findViewById<RecyclerView>(R.id.mRv)
        waitFor("quotations") { items<QuotationBean>(rv).size == 2 }
        // Quotations are checked by order number, not by confirm id, and order 105 comes before
        // 101.
        assertEquals(listOf("DD2025000105", "DD2025000101"), items<QuotationBean>(rv).map { it.orderId })
        assertTrue(texts(row(q, rv, 0)).contains("友谊路1588号"))
        // Each row has exactly one text ending in .0, its amount. single fails if a row shows none
        // or more than one.
        assertEquals(listOf("520.0", "388.0"), (0..1).map { i -> texts(row(q, rv, i)).single { it.endsWith(".0") } })
        // With rows present, the empty-state view stays gone.
        assertEquals(View.GONE, q.findViewById<View>(R.id.ic_null).visibility)
    }
}
