/*
 * Exercises the screen for a won platform order against the test server. The order helper opens
 * the screen by order id and detail id and waits until the order number shows. From there the
 * tests tap through the dialler, the construction report's checks, its photo and video pickers,
 * the image preview and the buttons each status brings. The upload test reads the stored files
 * back over plain HTTP and compares their bytes with the files picked. The status test follows a
 * complaint from agreement to a new after-sales report, then checks a closed order and a later
 * stage's worker.
 */
package com.jallalor.dealer.order

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jallalor.dealer.R
import com.jallalor.dealer.ui.activity.home.PlatformGetOrderSuccessActivity
import com.jallalor.dealer.ui.activity.mine.ImagePreviewActivity
import com.jallalor.dealer.ui.activity.order.improvement.objection.ObjectionDetailsActivity
import com.jallalor.dealer.utils.AddImageUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * O6 a won platform order: detail, workers' records, the construction report with photos and a
 * video uploaded to OSS (O10), the status-driven buttons, agreeing to a complaint; O11 image
 * preview; O12 dialling a number.
 */
class PlatformOrderTest : OrderTestBase() {

    private fun order(id: String, detailId: String): PlatformGetOrderSuccessActivity {
        val a = open(PlatformGetOrderSuccessActivity::class.java, Intent().putExtra("id", id).putExtra("idDetails", detailId))
        // The number shown is the prefix followed by the id without its first letter, for example
        // DD2025000020 for C020. Waiting on it means the detail has loaded.
        waitFor("detail") { text(a, R.id.tv_order_number).contains("DD2025000" + id.drop(1)) }
        return a
    }

    private fun edit(a: PlatformGetOrderSuccessActivity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s)

    /**
     * A plain GET with a fresh client and no login header. body!! fails the test if the response
     * has no body.
     */
    private fun fetch(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()

    @Test
    fun reportWithPhotosAndVideoIsUploadedAndSent() {
        loginAs("13800000001")
        val a = order("C020", "OD020")
        // Two worker records must be on screen before the report checks start. The report block is
        // shown and the confirm button hidden for this status.
        waitFor("workers") { a.findViewById<RecyclerView>(R.id.ry_content).adapter!!.itemCount == 2 }
        assertTrue(shown(a, R.id.ic_order_select))
        assertFalse(shown(a, R.id.tv_confirm))

        // O12: the client's number opens the dialler
        tap(a.findViewById(R.id.tv_client_phone))
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:13901230008"), dial.data)

        // the report's checks: a position, at least one photo, a description
        assertEquals("请输入施工位置", toastOf { tap(a.findViewById(R.id.tv_refer)) })
        edit(a, R.id.et_construction_position, "客厅")
        assertEquals("请至少选择一张图片", toastOf { tap(a.findViewById(R.id.tv_refer)) })
        val photos = a.findViewById<RecyclerView>(R.id.ry_image)
        val p1 = photo("living_1.png")
        // Both photos are picked at once through the add tile in row 0.
        pick(a, row(a, photos, 0).findViewById(R.id.iv_add_image), p1, photo("living_2.png"))
        assertEquals(3, photos.adapter!!.itemCount)                     // two photos and the add tile
        // Deleting the photo in row 1 leaves p1 and the add tile.
        tap(row(a, photos, 1).findViewById(R.id.iv_delete_item))
        assertEquals(2, photos.adapter!!.itemCount)
        // tv_refer moves the position and its photos into the groups list. It then clears the
        // position input and leaves the picker with only the add tile.
        tap(a.findViewById(R.id.tv_refer))
        val groups = a.findViewById<RecyclerView>(R.id.rv_add_image)
        assertEquals(listOf("客厅"), texts(row(a, groups, 0)))
        // The group holds the local path until submit. Uploaded URLs appear only after the reload
        // below.
        assertEquals(listOf(p1.path), AddImageUtil.getInstance().adapter.data[0].childImageUrl)
        assertEquals("", text(a, R.id.et_construction_position))
        assertEquals(1, photos.adapter!!.itemCount)
        // A group on its own is not enough to submit, because the description is still required.
        assertEquals("请输入描叙信息", toastOf { tap(a.findViewById(R.id.tv_submit)) })

        val clip = video("install.mp4")
        // The video view itself opens the picker, and pick() hands the clip to the app's listener,
        // which shows the player with the clip's local path.
        pick(a, a.findViewById(R.id.iv_upload_video), clip)
        assertTrue(shown(a, R.id.ic_player))
        assertEquals(clip.path, a.findViewById<StandardGSYVideoPlayer>(R.id.stand_upload).url)

        edit(a, R.id.et_word_explain, "内机已挂装")
        tap(a.findViewById(R.id.tv_submit))
        waitFor("sent") { toast() == "提交成功" }
        // The server logs one record with a generated id and type 0 on C020, which moves the order
        // to status 1. single fails if any other record line was logged.
        assertTrue(logged("record ").single().matches(Regex("record R\\w+ type 0 on C020 by 13800000001 -> status 1")))

        // the order reloads as 待验收 with the record: the files now sit in OSS under their URLs
        waitFor("reloaded") { a.mPresenter.data.value?.orderConfirmStatus == 1 }
        // The reloaded order has exactly one record. Its photo and video now point under the OSS
        // prefix the server serves, named after the picked files.
        val record = a.mPresenter.data.value!!.constructionRecordList.single()
        val oss = server.url() + "dealer-oss/2020/android/"
        assertEquals(listOf(oss + "image/living_1.png"), record.buildLocationList.single().buildLocationImg)
        assertEquals(oss + "video/install.mp4", record.recordVideoUrl)
        // Fetching the stored URLs and comparing the bytes shows that the uploads kept the files
        // unchanged.
        assertArrayEquals(p1.readBytes(), fetch(oss + "image/living_1.png"))
        assertArrayEquals(clip.readBytes(), fetch(oss + "video/install.mp4"))
        // After the reload the description shows the text that was sent, and the brand list still
        // has its two images.
        assertEquals("内机已挂装", text(a, R.id.et_word_explain))
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rv_brand).adapter!!.itemCount)
    }

    @Test
    fun brandImagesOpenThePreview() {
        loginAs("13800000001")
        val a = order("C020", "OD020")
        val brand = a.findViewById<RecyclerView>(R.id.rv_brand)
        assertEquals(2, brand.adapter!!.itemCount)
        // The preview is opened from the second brand image, at index 1.
        tap(row(a, brand, 1))
        val preview = follow(a, ImagePreviewActivity::class.java)
        val pager = preview.findViewById<ViewPager>(R.id.view_pager)
        // The pager's position is taken modulo 2, the number of images, so the check holds at
        // whatever offset the pager starts. The dots mark the second image.
        assertEquals(1, pager.currentItem % 2)
        val dots = preview.findViewById<LinearLayout>(R.id.ll_dots_loop)
        assertEquals(listOf(false, true), (0 until dots.childCount).map { dots.getChildAt(it).isSelected })
        // One page further on, the dots move back to the first image.
        pager.currentItem = pager.currentItem + 1
        assertEquals(listOf(true, false), (0 until dots.childCount).map { dots.getChildAt(it).isSelected })
        layout(preview)
        // After layout, the page on screen is the child whose left edge equals the pager's scroll
        // offset.
        val image = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
            .findViewById<android.widget.ImageView>(R.id.iv_image)
        image.setImageDrawable(android.graphics.drawable.ColorDrawable(0xff888888.toInt()))   // as if loaded
        val t = android.os.SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, form a tap. Idling 500 ms lets any
        // delayed tap handling run before isFinishing is checked.
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        image.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 100f, 100f, 0))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertTrue(preview.isFinishing)                                   // a tap closes it
    }

    @Test
    fun buttonsFollowTheStatusAndAComplaintCanBeAgreedTo() {
        loginAs("13800000001")
        val a = order("C022", "OD022")                                    // 投诉中
        // In the complaint status the report block is hidden, and the confirm button starts the
        // objection screen with type 2.
        assertEquals("同意", text(a, R.id.tv_submit))
        assertEquals("我要申诉", text(a, R.id.tv_confirm))
        assertFalse(shown(a, R.id.ic_order_select))
        tap(a.findViewById(R.id.tv_confirm))
        val appeal = shadowOf(a).nextStartedActivity
        assertEquals(ObjectionDetailsActivity::class.java.name, appeal.component!!.className)
        assertEquals(2, appeal.getIntExtra("type", 0))

        // Agreeing asks first. Once confirmed, the server logs agreeComplain and the order reloads
        // with status 3, the report block shown and the submit button reading 提交.
        tap(a.findViewById(R.id.tv_submit))
        val ask = prompt()
        assertEquals("确定接受对你的投诉!", dialogText(ask))
        answer(ask, ok = true)
        waitFor("售后中") { a.mPresenter.data.value?.orderConfirmStatus == 3 }
        assertEquals(listOf("agreeComplain C022 by 13800000001"), logged("agreeComplain"))
        assertTrue(shown(a, R.id.ic_order_select))
        assertEquals("提交", text(a, R.id.tv_submit))
        // the after-sales report: a video picked and then deleted is not sent
        fillReport(a, "阳台", "balcony.png", "外机支架已加固")
        submitWithDeletedVideo(a, "redo.mp4")
        // The after-sales record moves the order to status 1. The record found by its description
        // carries no video URL.
        waitFor("待验收") { a.mPresenter.data.value?.orderConfirmStatus == 1 }
        assertTrue(a.mPresenter.data.value!!.constructionRecordList.single { it.description == "外机支架已加固" }.recordVideoUrl.isNullOrEmpty())

        // C024 is closed, so no submit button shows.
        assertFalse(shown(order("C024", "OD024"), R.id.tv_submit))       // 已关闭

        loginAs("13800000004")                                           // a later stage's worker
        val later = order("C025", "OD025")
        assertEquals("我有异议", text(later, R.id.tv_confirm))
        assertEquals("确认", text(later, R.id.tv_submit))
        tap(later.findViewById(R.id.tv_confirm))
        // For a later stage the objection screen gets type 4, against type 2 for a complaint
        // appeal.
        assertEquals(4, shadowOf(later).nextStartedActivity.getIntExtra("type", 0))
    }
}
