package com.jallalor.dealer.home

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.briberix.common.constant.Constant
import com.jallalor.dealer.AppTestBase
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The device of the home tests: permissions granted, a GPS fix, no location cached yet, and a tall
 * screen, so that every row of the lists is laid out.
 */
@Config(qualifiers = "w400dp-h2400dp")
abstract class HomeTestBase : AppTestBase() {

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO
        )
        gpsFix()
        Constant.isLocation = false
        Constant.longitude = ""
        Constant.latitude = ""
    }

    /** The location the main screen would have cached. */
    fun cachedLocation() {
        Constant.isLocation = true
        Constant.longitude = "121.6"
        Constant.latitude = "31.21"
    }

    /** Lets frames (layout) and short delays run: the clock moves on by [ms]. */
    fun frames(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The texts of each shown row of [rv]. */
    fun rows(rv: RecyclerView): List<List<String>> {
        frames()
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    /** A request of the logged-in user straight to the server, as another device would send it. */
    fun post(path: String, vararg form: Pair<String, String>): JSONObject =
        call(path, FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())

    fun get(path: String): JSONObject = call(path, null)

    private fun call(path: String, body: FormBody?): JSONObject {
        val request = Request.Builder().url(server.url() + path).method(if (body == null) "GET" else "POST", body)
            .header("Authorization", SPUtils.getInstance().getString("KEY_USER_TOKEN")).build()
        return JSONObject(OkHttpClient().newCall(request).execute().body!!.string())
    }

    fun toast(text: String) = waitFor("toast $text") { toast() == text }
}
