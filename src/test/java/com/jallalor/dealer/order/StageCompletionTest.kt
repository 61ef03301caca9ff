/*
 * Covers the two answers a later-stage worker can give on home order C025, each starting from a
 * freshly opened detail screen that is ready once its presenter holds data. Confirming goes
 * through a prompt and must log one stageCompletion and bring up the report block. Objecting opens
 * the objection screen with its price field, where the server refuses a negative amount before a
 * positive one is accepted.
 */
package com.jallalor.dealer.order

import android.content.Intent
import android.widget.EditText
import com.jallalor.dealer.R
import com.jallalor.dealer.ui.activity.order.improvement.HomeImprovementDetailsActivity
import com.jallalor.dealer.ui.activity.order.improvement.objection.ObjectionDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * O7 a later stage of a home order: the worker confirms the previous stage's work (stage
 * completion) or raises an objection with a lost-work amount (O9): the seed's C025 is a stage
 * after the first (isFirstStage 1).
 */
class StageCompletionTest : OrderTestBase() {

    private fun home() = open(HomeImprovementDetailsActivity::class.java, Intent().putExtra("id", "C025")).also { a ->
        waitFor("detail") { a.mPresenter.data.value != null }
    }

    @Test
    fun theWorkerConfirmsThePreviousStage() {
        loginAs("13800000004")
        val a = home()
        assertEquals("我有异议", text(a, R.id.tv_confirm))
        assertEquals("确认", text(a, R.id.tv_submit))
        assertFalse(shown(a, R.id.ic_order_select))
        tap(a.findViewById(R.id.tv_submit))
        val ask = prompt()
        assertEquals("确定对上家的工作没有异议!", dialogText(ask))
        answer(ask, ok = true)
        // The wait ends when the reloaded data shows the previous stage confirmed, with value 1.
        waitFor("confirmed") { a.mPresenter.data.value?.lastStageConfirmStatus == 1 }
        assertEquals(listOf("stageCompletion C025 by 13800000004"), logged("stageCompletion "))
        assertTrue(shown(a, R.id.ic_order_select))
        assertEquals("提交", text(a, R.id.tv_submit))
    }

    @Test
    fun anObjectionCarriesTheLostWorkAmount() {
        loginAs("13800000004")
        val a = home()
        tap(a.findViewById(R.id.tv_confirm))
        val objection = follow(a, ObjectionDetailsActivity::class.java)
        assertTrue(shown(objection, R.id.cl_price))
        fillReport(objection, "外机位", "bracket.png", "上家支架未固定")
        objection.findViewById<EditText>(R.id.et_price).setText("-80")      // the server checks the amount sent
        tap(objection.findViewById(R.id.tv_submit))
        // The refusal arrives from the server as a toast and the screen stays open, so the same
        // form is sent again with 80.
        waitFor("refused") { toast() == "误工费金额不正确" }
        objection.findViewById<EditText>(R.id.et_price).setText("80")
        tap(objection.findViewById(R.id.tv_submit))
        waitFor("sent") { objection.isFinishing }
        // The objection is logged as type 4 and leaves the order at status 0. The detail screen
        // then reloads to show a type 4 record.
        assertTrue(logged("record ").last().matches(Regex("record R\\w+ type 4 on C025 by 13800000004 -> status 0")))
        waitFor("reloaded") { a.mPresenter.data.value!!.constructionRecordList.any { it.recordType == 4 } }
    }
}
