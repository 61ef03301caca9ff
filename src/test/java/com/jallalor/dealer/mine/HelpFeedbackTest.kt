/*
 * Tests the help centre and the feedback form through the MineTestBase helpers: open or follow a
 * screen, tap, read laid-out rows and pick photo files. The help test walks from the front page
 * into each category list and into one article. The feedback test checks the empty-text refusal,
 * the ten-photo limit of the picker grid, then submission, judged by the toast and by the server's
 * log lines.
 */
package com.jallalor.dealer.mine

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.ui.activity.mine.help.HelpingCenterActivity
import com.jallalor.dealer.ui.activity.mine.help.HelpingCenterDetailActivity
import com.jallalor.dealer.ui.activity.mine.help.HelpingListActivity
import com.jallalor.dealer.ui.activity.mine.setting.FeedBackActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** M11-M12: the help centre and feedback with photos. */
class HelpFeedbackTest : MineTestBase() {

    @Test
    fun helpCentreListsCategoriesAndShowsAnArticle() {
        loginAs("13800000002")
        val help = open(HelpingCenterActivity::class.java)
        waitFor("the front page") { rows(help).size == 4 }
        assertTrue(shown(help).toString(), shown(help).containsAll(listOf("帮助中心", "订单相关", "账户相关", "如何抢单？", "如何提现？")))
        // Each category entry maps to the row count its list must reach; follow takes the intent
        // the tap just recorded, and the list screen opens with its top bar hidden.
        mapOf(R.id.tv_order_reference to 3, R.id.tv_platform_reference to 2, R.id.tv_work_reference to 2,
            R.id.tv_account_reference to 2).forEach { (entry, count) ->
            tap(help.findViewById(entry))
            val list = follow(help, HelpingListActivity::class.java)
            assertEquals(View.GONE, list.findViewById<View>(R.id.cl_top).visibility)
            waitFor("category list") { rows(list).size == count }
        }

        // The first front-page row opens an article whose body is handed to the WebView as HTML
        // data with a base URL.
        tap(help.findViewById<RecyclerView>(R.id.mRv).getChildAt(0))
        val article = follow(help, HelpingCenterDetailActivity::class.java)
        waitFor("the article") { shown(article).contains("如何抢单？") }
        assertTrue(shown(article).toString(), shown(article).containsAll(listOf("详情", "2025-04-01 10:00:00")))
        val page = shadowOf(article.findViewById<WebView>(R.id.web)).lastLoadDataWithBaseURL
        assertTrue(page.data, page.data.contains("立即抢单") && page.mimeType == "text/html")
    }

    @Test
    fun feedbackNeedsTextTakesUpToTenPhotosAndIsSubmitted() {
        loginAs("13800000001")
        val feedback = open(FeedBackActivity::class.java)
        val submit = feedback.findViewById<View>(R.id.tv_submit)
        tap(submit)
        assertEquals("请输入反馈的内容!", toast())

        val photos = feedback.findViewById<RecyclerView>(R.id.rv_feedback)
        // A view holder exists only for a bound position, so the grid is scrolled to index and
        // laid out before the holder is fetched.
        fun tile(index: Int): View {
            photos.scrollToPosition(index)
            rows(photos)
            return photos.findViewHolderForAdapterPosition(index)!!.itemView
        }
        // Two picks from the add tile give three items: the two photos followed by the add tile.
        pick(tile(0).findViewById(R.id.iv_add_image), photo("fb_0.png"), photo("fb_1.png"))
        assertEquals(3, photos.adapter!!.itemCount)
        // Eight more are picked from the add tile, now at index 2; the picker limit is 8 because
        // two of the ten places are taken.
        pick(tile(2).findViewById(R.id.iv_add_image), *(2 until 10).map { photo("fb_$it.png") }.toTypedArray())
        assertEquals(8, PictureSelectionConfig.getInstance().maxSelectNum)
        // With ten photos the add tile sits at index 10 and is hidden; deleting the first photo
        // shows it again at index 9.
        assertEquals(View.GONE, tile(10).findViewById<View>(R.id.iv_add_image).visibility)
        tap(tile(0).findViewById(R.id.iv_delete_item))
        assertEquals(View.VISIBLE, tile(9).findViewById<View>(R.id.iv_add_image).visibility)

        feedback.findViewById<EditText>(R.id.et_feedback_info).setText("空调支架发货慢")
        tap(submit)
        waitFor("the feedback") { toast() == "反馈成功" }
        assertTrue(feedback.isFinishing)
        assertEquals(1, logged("feedback from 13800000001: 空调支架发货慢").size)
        // Nine uploads, since the deleted first photo is never sent and its name appears in no
        // upload line.
        assertEquals(9, logged("oss put").count { it.contains("2020/android/image/fb_") })
        assertTrue(logged("oss put").none { it.contains("fb_0.png") })
    }
}
