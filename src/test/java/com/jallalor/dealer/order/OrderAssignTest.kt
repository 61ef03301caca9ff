/*
 * Drives the team-order assignment flow through its screens as a user meets them: the assignment
 * list, an order's detail and the workers list. The test checks that only idle workers can be
 * chosen and that the server logs an assignment only for the workers chosen. The workers helper
 * opens one order's detail from the list, then its workers list, and asserts on the way whether
 * the picker started in single-choice or multi-choice mode. The test calls it twice in order, so
 * the second workers list sees the worker made busy by the first assignment.
 */
package com.jallalor.dealer.order

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briberix.common.base.paging.BasePageListAdapter
import com.jallalor.dealer.R
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.ui.activity.order.OrderAssignActivity
import com.jallalor.dealer.ui.activity.order.OrderAssignDetailActivity
import com.jallalor.dealer.ui.activity.order.WorkersListActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** O5: a team order goes to the chosen idle workers, and to them only. */
class OrderAssignTest : OrderTestBase() {

    private fun workers(list: OrderAssignActivity, confirmId: String, single: Boolean): WorkersListActivity {
        val rv = list.findViewById<RecyclerView>(R.id.mRv)
        waitFor("team orders") { (rv.adapter as BasePageListAdapter<*, *>).itemCount > 0 }
        @Suppress("UNCHECKED_CAST")
        val orders = (rv.adapter as BasePageListAdapter<GrabOrderBean, *>).currentList!!
        // The order is found by its confirm id rather than by position, so the seed's row order
        // does not matter here.
        tap(row(list, rv, orders.indexOfFirst { it.orderConfirmId == confirmId }))
        val detail = follow(list, OrderAssignDetailActivity::class.java)
        // The number shown is the prefix followed by the id without its first letter, so C020
        // shows as DD2025000020. Waiting on it means the detail has loaded.
        waitFor("detail") { text(detail, R.id.tv_order_number).contains("DD2025000" + confirmId.drop(1)) }
        assertEquals("", text(detail, R.id.tv_address2))   // the device has no fix: no address is shown
        tap(detail.findViewById(R.id.tv_select_workers))
        val next = org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity()
        // The type extra sets the picker's mode: 0 for one worker, 1 for several. The default of
        // -1 makes a missing extra fail both cases.
        assertEquals(if (single) 0 else 1, next.getIntExtra("type", -1))
        val w = follow(detail, WorkersListActivity::class.java)
        // All three seeded workers must be bound before returning, because the callers look rows
        // up by index 0 to 2.
        waitFor("workers") { w.findViewById<RecyclerView>(R.id.mRv).adapter!!.itemCount == 3 }
        return w
    }

    /** Rows: 李明 (13800000002), 王强 (…03), 郑浩 (…09). */
    private fun worker(w: WorkersListActivity, i: Int) = row(w, w.findViewById(R.id.mRv), i)

    /**
     * Selection is read from each row's select icon, not from the adapter, so it checks what the
     * user sees.
     */
    private fun selected(w: WorkersListActivity) = (0..2).filter { worker(w, it).findViewById<android.view.View>(R.id.iv_select).isSelected }

    @Test
    fun onlyTheSelectedIdleWorkersGetTheOrder() {
        // 王强 refuses the team order he was given, so he is free again
        val wang = loginAs("13800000003")
        // The refusal is sent with the worker's own authorization header and the response is
        // closed unread. Its effect shows in the status row check below.
        OkHttpClient().newCall(Request.Builder().url(server.url() + "api/order/team/assignment/refuse")
            .header("Authorization", wang.authorization)
            .post(FormBody.Builder().add("orderTeamAssignmentId", "A5").build()).build()).execute().close()

        loginAs("13800000001")
        val list = open(OrderAssignActivity::class.java)

        // a home order: one worker only
        var w = workers(list, "C020", single = true)
        // Row 0 is busy and rows 1 and 2 are idle at this point. The taps that follow rely on this
        // order.
        assertEquals(listOf("忙碌", "空闲", "空闲"), (0..2).map { worker(w, it).findViewById<TextView>(R.id.tv_worker_status).text.toString() })
        assertEquals("至少选择一位师傅!", toastOf { tap(w.findViewById(R.id.tv_sure)) })
        tap(worker(w, 0))                                  // busy: not choosable
        tap(worker(w, 1))
        assertEquals(listOf(1), selected(w))
        tap(worker(w, 2))                                  // single choice moves
        assertEquals(listOf(2), selected(w))
        tap(w.findViewById(R.id.tv_sure))
        waitFor("assigned") { w.isFinishing }
        // The server logs the order's OT id, not its C id: confirm id C020 is assigned as OT020 to
        // the worker in row 2.
        assertEquals(listOf("assign OT020 to 13800000009"), logged("assign "))

        // a project order: several may be chosen; taps toggle
        w = workers(list, "C404", single = false)
        tap(worker(w, 1))
        tap(worker(w, 1))
        tap(worker(w, 2))                                  // now busy with the order above
        // The two taps on row 1 cancel each other, and the tap on row 2 does nothing because that
        // worker now holds C020. Nothing is left selected.
        assertTrue(selected(w).isEmpty())
        assertEquals("至少选择一位师傅!", toastOf { tap(w.findViewById(R.id.tv_sure)) })
        tap(worker(w, 1))
        tap(w.findViewById(R.id.tv_sure))
        waitFor("assigned") { w.isFinishing }
        assertEquals("派工成功", toast())
        // The log keeps the earlier assignment, so both entries appear in order, and the busy
        // worker of row 0 appears in neither.
        assertEquals(listOf("assign OT020 to 13800000009", "assign OT404 to 13800000003"), logged("assign "))
        assertFalse(logged("assign ").any { it.endsWith("13800000002") })
    }
}
