package com.jallalor.dealer.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jallalor.dealer.R
import com.jallalor.dealer.ui.activity.home.MaterialMerchantActivity
import com.jallalor.dealer.ui.activity.home.NearbyWorkersActivity
import com.jallalor.dealer.ui.activity.home.PlatformPlanningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** H12-H14: nearby workers, material merchants, platform planning. */
class NearbyAndPlanningTest : HomeTestBase() {

    private fun pageList(pager: ViewPager): RecyclerView {
        frames()
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        return page.findViewById(R.id.mRv)
    }

    @Test
    fun nearbyWorkersAfterLocating() {
        loginAs("13800000001")
        val a = Robolectric.buildActivity(NearbyWorkersActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.mRv)
        waitFor("workers") { rv.adapter!!.itemCount == 7 }
        val first = rows(rv).first()
        assertEquals(listOf("郑浩", "13800000009"), first.take(2))
        assertTrue(first.toString(), first.contains("附近工人") && first.any { it.endsWith(" km") })
    }

    @Test
    fun materialMerchantsInFourTabs() {
        loginAs("13800000001")
        cachedLocation()
        val a = Robolectric.buildActivity(MaterialMerchantActivity::class.java).setup().get()
        assertEquals(listOf("外机支架", "送货师傅", "辅材商家", "打孔"), texts(a.findViewById<View>(R.id.slide_tab)))
        val pager = a.findViewById<ViewPager>(R.id.view_pager)
        waitFor("brackets") { pageList(pager).adapter!!.itemCount == 2 }
        assertTrue(rows(pageList(pager)).flatten().containsAll(listOf("安固支架", "恒力支架厂")))
        pager.currentItem = 3
        waitFor("drilling") { rows(pageList(pager)).flatten().contains("老王打孔") }
    }

    @Test
    fun planningTabPerCategoryWithItsArticles() {
        loginAs("13800000001")
        val a = Robolectric.buildActivity(PlatformPlanningActivity::class.java).setup().get()
        waitFor("categories") { texts(a.findViewById<View>(R.id.slide_tab)).size == 3 }
        assertEquals(listOf("安装规范", "平台政策", "安全须知"), texts(a.findViewById<View>(R.id.slide_tab)))
        val pager = a.findViewById<ViewPager>(R.id.view_pager)
        waitFor("articles") { rows(pageList(pager)).size == 4 }
        assertEquals(listOf("家用挂机安装标准"), rows(pageList(pager)).first())
        pager.currentItem = 2
        waitFor("safety") { rows(pageList(pager)).flatten().contains("高空作业安全规范") }
    }
}
