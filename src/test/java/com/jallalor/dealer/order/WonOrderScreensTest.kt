/*
 * Runs the home-improvement and project order screens through their user flows against the test
 * server. Each helper opens a screen by order id and waits until its presenter holds data. The
 * tests log in as the role each flow needs and act through the prompts, pickers and report form
 * from OrderTestBase. They then assert on both the server log and the reloaded order. The last
 * test binds the record adapter directly to check how a reused row shows a video.
 */
package com.jallalor.dealer.order

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.order.OrderHomeAdapter
import com.jallalor.dealer.bean.event.OrderDetailsEvent
import com.jallalor.dealer.bean.home.plat.ConstructionRecord
import com.jallalor.dealer.ui.activity.order.AssignOrderHomeAndGongZhuangSuccessActivity
import com.jallalor.dealer.ui.activity.order.improvement.HomeImprovementDetailsActivity
import com.jallalor.dealer.ui.activity.order.improvement.objection.ObjectionDetailsActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** O7 a home-improvement order (cancel; appeal through O9), O8 a project order (report, confirm completion). */
class WonOrderScreensTest : OrderTestBase() {

    private fun home(id: String) = open(HomeImprovementDetailsActivity::class.java, Intent().putExtra("id", id)).also { a ->
        waitFor("detail") { a.mPresenter.data.value != null }
    }

    private fun project(id: String) = open(AssignOrderHomeAndGongZhuangSuccessActivity::class.java, Intent().putExtra("id", id)).also { a ->
        waitFor("detail") { a.mPresenter.data.value != null }
    }

    @Test
    fun onlyThePrincipalCancelsAHomeOrder() {
        loginAs("13800000002")
        val member = home("C020")
        // A member sees both workers and the report block but no cancel button. The principal's
        // login below shows the button.
        waitFor("workers") { member.findViewById<RecyclerView>(R.id.ry_user).adapter!!.itemCount == 2 }
        assertFalse(shown(member, R.id.tv_cancel))
        assertTrue(shown(member, R.id.ic_order_select))

        loginAs("13800000001")
        val a = home("C020")
        assertTrue(shown(a, R.id.tv_cancel))
        tap(a.findViewById(R.id.tv_cancel))
        val ask = prompt()
        assertEquals("确定要取消订单吗,取消之后订单不可恢复!", dialogText(ask))
        answer(ask, ok = true)
        // The cancelled order reloads with status 8, and after that neither submit nor cancel is
        // shown.
        waitFor("closed") { a.mPresenter.data.value?.orderConfirmStatus == 8 }
        assertEquals(listOf("cancel C020 by 13800000001"), logged("cancel "))
        assertFalse(shown(a, R.id.tv_submit))
        assertFalse(shown(a, R.id.tv_cancel))
    }

    @Test
    fun anAppealIsSentAndTheOrderReloads() {
        loginAs("13800000001")
        val a = home("C022")
        assertEquals("我要申诉", text(a, R.id.tv_confirm))
        tap(a.findViewById(R.id.tv_confirm))
        val appeal = follow(a, ObjectionDetailsActivity::class.java)
        // An appeal has no price field, unlike a later stage's objection.
        assertFalse(shown(appeal, R.id.cl_price))
        fillReport(appeal, "卧室", "wall.png", "墙面开孔已按要求处理")
        submitWithDeletedVideo(appeal, "wall.mp4")                       // deleted: not sent
        waitFor("sent") { appeal.isFinishing }
        assertEquals("提交成功", toast())
        assertTrue(logged("record ").last().matches(Regex("record R\\w+ type 2 on C022 by 13800000001 -> status 1")))
        // The detail screen reloads without being touched, to status 1 with the report block
        // shown.
        waitFor("reloaded on the event") { a.mPresenter.data.value?.orderConfirmStatus == 1 }
        assertTrue(shown(a, R.id.ic_order_select))
        assertTrue(a.mPresenter.data.value!!.constructionRecordList.single { it.recordType == 2 }.recordVideoUrl.isNullOrEmpty())
        // No OSS upload was logged under the deleted clip's name.
        assertTrue(logged("oss put").none { it.contains("wall.mp4") })
    }

    @Test
    fun anAfterSalesReportGoesWithoutTheDeletedVideoAndShowsOnce() {
        loginAs("13800000005")
        val a = home("C304")                                            // 售后中
        assertEquals("提交", text(a, R.id.tv_submit))
        fillReport(a, "客厅", "indoor.png", "内机已重新挂装")
        submitWithDeletedVideo(a, "indoor.mp4")
        waitFor("待验收") { a.mPresenter.data.value?.orderConfirmStatus == 1 }
        assertTrue(a.mPresenter.data.value!!.constructionRecordList.single { it.description == "内机已重新挂装" }.recordVideoUrl.isNullOrEmpty())
        // reloaded again (another screen's event), the record's position shows once
        val positions = a.findViewById<RecyclerView>(R.id.rv_add_image).adapter!!
        // One position group exists before the extra reload.
        assertEquals(1, positions.itemCount)
        val shown = a.mPresenter.data.value
        // Posting the event causes a reload. Waiting for a new data object, compared by identity,
        // shows the reload arrived, and a group count still at 1 shows the groups were replaced
        // rather than appended.
        EventBus.getDefault().post(OrderDetailsEvent())
        waitFor("reloaded") { a.mPresenter.data.value !== shown }
        assertEquals(1, positions.itemCount)
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rv_brand).adapter!!.itemCount)
    }

    @Test
    fun aProjectOrderIsReportedThenConfirmedComplete() {
        loginAs("13800000002")                                  // a worker sees no confirm button
        val worker = project("C021")
        // A worker on C021 sees 验收中, no confirm button and two records.
        assertFalse(shown(worker, R.id.tv_confirm))
        assertEquals("验收中", text(worker, R.id.tv_submit))
        val records = worker.findViewById<RecyclerView>(R.id.ry_user)
        assertEquals(2, records.adapter!!.itemCount)
        assertTrue(texts(row(worker, records, 0)).isNotEmpty())

        loginAs("13800000001")
        val a = project("C404")
        assertTrue(shown(a, R.id.tv_confirm))
        tap(a.findViewById(R.id.tv_confirm))
        assertEquals("确认后将提交给用户,无法撤回请谨慎处理!", dialogText(prompt()))
        // prompt() returns the last prompt still showing, so this call finds the same dialog that
        // was just checked.
        answer(prompt(), ok = true)
        // With no record yet, the server refuses completion with this toast.
        waitFor("refused: no record yet") { toast() == "请先提交施工记录" }

        fillReport(a, "机房", "unit.png", "多联机外机就位")
        pick(a, a.findViewById(R.id.iv_upload_video), video("unit.mp4"))
        tap(a.findViewById(R.id.tv_submit))
        waitFor("sent") { toast() == "提交成功" }
        assertEquals("", text(a, R.id.et_word_explain))
        // The first report on C404 carries its video and leaves the order at status 0. The
        // description input is cleared after sending.
        assertTrue(logged("record ").last().endsWith("type 0 on C404 by 13800000001 -> status 0"))
        // later reports send no video: not the one sent before, nor one picked and then deleted
        fillReport(a, "机房", "pipe.png", "冷媒管已连接")
        tap(a.findViewById(R.id.tv_submit))
        // Each report adds one record line, so the wait is on the count.
        waitFor("second report") { logged("record ").size == 2 }
        fillReport(a, "机房", "drain.png", "排水管已连接")
        submitWithDeletedVideo(a, "drain.mp4")
        waitFor("third report") { logged("record ").size == 3 }
        // Across the three reports, only one video was put to OSS: the one picked for the first
        // report.
        assertEquals(1, logged("oss put").count { it.contains("/video/") })

        tap(a.findViewById(R.id.tv_confirm))
        answer(prompt(), ok = true)
        // Confirming now succeeds, and the order reloads at status 1 with the brand images shown
        // once.
        waitFor("验收中") { a.mPresenter.data.value?.orderConfirmStatus == 1 }
        assertEquals(listOf("completion C404 by 13800000001"), logged("completion "))
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rv_brand).adapter!!.itemCount)   // reloaded, shown once
        assertEquals("验收中", text(a, R.id.tv_submit))
    }

    @Test
    fun aRecordRowReusedForARecordWithAVideoShowsIt() {
        // Records built directly. The eleventh argument is the video URL, the only field that
        // differs between the two.
        fun record(video: String?) = ConstructionRecord(emptyList(), "R1", "", "", 0, "C1", 0, 2, "", "", video, "", "U1", "", "", "")
        val adapter = OrderHomeAdapter().apply { setNewData(listOf(record(null), record(server.url() + "files/v.mp4"))) }
        val context = RuntimeEnvironment.getApplication()
        // One holder is created and bound twice, first to the record without a video and then to
        // the one with a video, as a recycled row would be. The video block must go from gone to
        // visible.
        val holder = adapter.onCreateViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.cl_video).visibility)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.cl_video).visibility)
    }
}
