/*
 * Robolectric tests that log in, open the nearby-worker, material-merchant and platform-planning
 * screens, and check the rows and tab titles they fill from the test server. The tabbed screens
 * create a tab's fragment only once that tab is shown. Each test therefore moves the pager first,
 * then finds that tab's list by the fragment's "flag" argument and waits until its rows arrive.
 */
package com.jallalor.dealer.home

import android.view.View
import androidx.appcompat.app.AppCompatActivity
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

    /** The list of the tab whose fragment was made with [flag]; tabs load when first shown. */
    private fun AppCompatActivity.list(flag: String): RecyclerView? = supportFragmentManager.fragments
        .firstOrNull { it.arguments?.getString("flag") == flag }?.view?.findViewById(R.id.mRv)

    @Test
    fun nearbyWorkersAfterLocating() {
        loginAs("13800000001")
        val a = Robolectric.buildActivity(NearbyWorkersActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.mRv)
        // The count is awaited rather than read once because the rows arrive after the screen has
        // located the device; seven is the full list for this user.
        waitFor("workers") { rv.adapter!!.itemCount == 7 }
        val shown = rows(rv)
        assertEquals(setOf("李明", "王强", "赵磊", "孙丽", "周海", "吴刚", "郑浩"), shown.map { it[0] }.toSet())
        assertTrue(shown[0].toString(), shown[0].contains("附近工人") && shown[0].any { it.endsWith(" km") })
    }

    @Test
    fun materialMerchantsInFourTabs() {
        loginAs("13800000001")
        cachedLocation()
        val a = Robolectric.buildActivity(MaterialMerchantActivity::class.java).setup().get()
        assertEquals(listOf("外机支架", "送货师傅", "辅材商家", "打孔"), texts(a.findViewById<View>(R.id.slide_tab)))
        val pager = a.findViewById<ViewPager>(R.id.view_pager)
        // The first tab's fragment carries flag "3" and the fourth tab (pager index 3) carries
        // flag "1", so the flags do not follow tab order.
        waitFor("brackets") { a.list("3")?.adapter?.itemCount == 2 }
        // The names are sorted because the order of the two rows is not what this check is about.
        assertEquals(listOf("名称： 安固支架", "名称： 恒力支架厂"), rows(a.list("3")!!).map { it[0] }.sorted())
        pager.currentItem = 3
        waitFor("drilling") { a.list("1")?.adapter?.itemCount == 2 }
        assertTrue(rows(a.list("1")!!).toString(), rows(a.list("1")!!).any { it[0] == "名称： 老王打孔" })
    }

    @Test
    fun planningTabPerCategoryWithItsArticles() {
        loginAs("13800000001")
        val a = Robolectric.buildActivity(PlatformPlanningActivity::class.java).setup().get()
        // The tab titles come from the server's categories, so the test waits until three exist
        // before comparing their order.
        waitFor("categories") { texts(a.findViewById<View>(R.id.slide_tab)).size == 3 }
        assertEquals(listOf("安装规范", "平台政策", "安全须知"), texts(a.findViewById<View>(R.id.slide_tab)))
        val pager = a.findViewById<ViewPager>(R.id.view_pager)
        waitFor("articles") { a.list("P1")?.adapter?.itemCount == 4 }
        assertEquals(listOf("家用挂机安装标准"), rows(a.list("P1")!!).first())
        // Index 2 is the third tab, whose fragment has flag "P3"; here the flags follow the
        // categories one-based.
        pager.currentItem = 2
        waitFor("safety") { a.list("P3")?.adapter?.itemCount == 3 }
        assertTrue(rows(a.list("P3")!!).flatten().contains("高空作业安全规范"))
    }
}
