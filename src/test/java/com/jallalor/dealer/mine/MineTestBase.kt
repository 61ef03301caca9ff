package com.jallalor.dealer.mine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.AppTestBase
import com.jallalor.dealer.R
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Screens of the mine tab, driven as a user would: taps, typing, photos picked from files. */
abstract class MineTestBase : AppTestBase() {

    val app: Application get() = RuntimeEnvironment.getApplication()

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).setup().get()

    /** Opens the screen [from] started last, checking it is a [type]. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next?.component?.className)
        return open(type, next)
    }

    fun shown(activity: Activity) = texts(activity.window.decorView)

    /** Every view under [view], itself first. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The text view under [root] showing exactly [text]. */
    fun label(root: View, text: String): TextView = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }

    /** The texts of each row of [list], laid out at phone width. */
    fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    fun rows(activity: Activity): List<String> = rows(activity.findViewById<RecyclerView>(R.id.mRv))

    /** A small real PNG file named [name]. */
    fun photo(name: String): File = File(app.cacheDir, name).apply {
        writeBytes(Base64.decode(PNG, Base64.DEFAULT))
    }

    /** Taps [view], which opens PictureSelector, and picks [files] in it. */
    fun pick(view: View, vararg files: File) {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        PictureSelectionConfig.listener = null
        tap(view)
        val picked = files.map { f -> LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/png" } }
        PictureSelectionConfig.listener!!.onResult(picked.toMutableList())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The server's log lines starting with [prefix]. */
    fun logged(prefix: String) = server.log().filter { it.startsWith(prefix) }

    companion object {
        /** A 1x1 PNG. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
    }
}
