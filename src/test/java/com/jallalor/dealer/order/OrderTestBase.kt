package com.jallalor.dealer.order

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.AppTestBase
import com.jallalor.dealer.R
import com.jallalor.dealer.ui.dialog.PromptDialog
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** What the order screens' tests share: taps, rows, pickers, dialogs and toasts as a user meets them. */
abstract class OrderTestBase : AppTestBase() {

    @get:Rule
    val tmp = TemporaryFolder()

    private val main get() = shadowOf(Looper.getMainLooper())

    private val opened = mutableListOf<ActivityController<*>>()

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent?.setClass(RuntimeEnvironment.getApplication(), cls)).also { opened += it }.setup().get()

    /** The screens close with the test, so none of them hears a later test's events. */
    @After
    fun closeScreens() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** Opens the screen [from] just started, which must be of class [cls]. */
    fun <A : Activity> follow(from: Activity, cls: Class<A>): A {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return open(cls, next)
    }

    /** Lays the window out at phone size, so lists bind their rows. */
    fun layout(a: Activity) {
        val d = a.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 1920)
        main.idle()
    }

    fun row(a: Activity, rv: RecyclerView, i: Int): View {
        layout(a)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun shown(a: Activity, id: Int) = a.findViewById<View>(id).isShown

    fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** The toast [action] shows (null if none). */
    fun toastOf(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        main.idle()
        return toast()
    }

    /** A small real photo file under the test's temp folder. */
    fun photo(name: String): File = tmp.newFile(name).also { f ->
        f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3388cc.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun video(name: String): File = tmp.newFile(name).also { it.writeBytes(ByteArray(2048) { i -> i.toByte() }) }

    /**
     * Taps [opener] (which opens PictureSelector) and picks [files] there: the selector hands them
     * to the listener the app registered, as its own screen does.
     */
    fun pick(a: Activity, opener: View, vararg files: File) {
        Thread.sleep(850)                       // PictureSelector ignores a second open within 800 ms
        PictureSelectionConfig.listener = null
        if (opener.id == R.id.iv_add_image) opener.performClick() else tap(opener)
        val selector = shadowOf(a).nextStartedActivity
        assertTrue(selector.component!!.className.startsWith("com.luck.picture.lib."))
        PictureSelectionConfig.listener.onResult(files.map { LocalMedia().apply { path = it.path; realPath = it.path } })
        PictureSelectionConfig.destroy()        // as the selector does when it closes
        main.idle()
    }

    /** Fills a construction report: one position with one photo ("添加"), and the description. */
    fun fillReport(a: Activity, position: String, photoName: String, description: String) {
        a.findViewById<EditText>(R.id.et_construction_position).setText(position)
        pick(a, row(a, a.findViewById(R.id.ry_image), 0).findViewById(R.id.iv_add_image), photo(photoName))
        tap(a.findViewById(R.id.tv_refer))
        a.findViewById<EditText>(R.id.et_word_explain).setText(description)
    }

    /** Picks [videoName] as the report's video, deletes it again and submits the report. */
    fun submitWithDeletedVideo(a: Activity, videoName: String) {
        pick(a, a.findViewById(R.id.iv_upload_video), video(videoName))
        tap(a.findViewById(R.id.iv_delete_video))
        tap(a.findViewById(R.id.tv_submit))
    }

    /** The last prompt shown: its text, after which [ok] taps 确定 or 取消. */
    fun prompt(): Dialog = ShadowDialog.getShownDialogs().last { it is PromptDialog && it.isShowing }

    fun answer(dialog: Dialog, ok: Boolean) = tap(dialog.findViewById(if (ok) R.id.tv_certain else R.id.tv_cancel))

    fun dialogText(dialog: Dialog) = dialog.findViewById<TextView>(R.id.tv_content).text.toString()

    /** The server's log lines since the test began that start with [prefix]. */
    fun logged(prefix: String) = server.log().filter { it.startsWith(prefix) }
}
