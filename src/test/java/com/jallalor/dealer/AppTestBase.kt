package com.jallalor.dealer

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.jallalor.dealer.bean.login.LoginBean
import com.jallalor.dealer.repository.UserInfoRepository
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stubserver.StubServer

/**
 * Tests run the app under Robolectric against the stand-in server of stubs/, started for each test
 * class and named to the app by the same settings a tester uses (dealer.host, dealer.oss, amap.host).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0, null)
            System.setProperty("dealer.host", server.url())
            System.setProperty("dealer.oss", server.url().removeSuffix("/"))
            System.setProperty("amap.host", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Paging loads run inline, as InstantTaskExecutorRule makes them; their results reach the
     * lists through the main looper, as on a device (a list may ask for its next page while it is
     * laid out). Library state that outlives one test's application is reset.
     */
    @Before
    fun runArchTasksInline() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) {
                android.os.Handler(Looper.getMainLooper()).post(runnable)
            }
            override fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
        })
        // utilcode's and PictureSelector's SPUtils (both read "isRest") keep the preferences of the
        // first test's application; each test has a new one
        listOf(SPUtils::class.java, com.luck.picture.lib.tools.SPUtils::class.java).forEach {
            (it.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
        SPUtils.getInstance().clear()
        // utilcode's list of open activities (ActivityUtils.getTopActivity) is static
        Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.get(null).let { impl ->
                (impl.javaClass.getDeclaredField("mActivityList").apply { isAccessible = true }.get(impl) as MutableList<*>).clear()
            }
    }

    @After
    fun resetArchTasks() = ArchTaskExecutor.getInstance().setDelegate(null)

    /** Runs the main looper until [done] holds, the server's answers arriving meanwhile. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The last code the server printed for [prefix] (e.g. "sms 13800000001"). */
    fun issuedCode(prefix: String): String =
        server.log().last { it.startsWith(prefix) }.substringAfter("= ").substringBefore(" ")

    /**
     * Logs [phone] in on the server as the login screen does and keeps the session the way
     * LoginPresenter.setLogin stores it, without opening a screen.
     */
    fun loginAs(phone: String): LoginBean {
        val http = OkHttpClient()
        fun call(request: Request) = JSONObject(http.newCall(request).execute().body!!.string())
        val captcha = call(Request.Builder().url(server.url() + "api/captcha/img").build()).getJSONObject("data")
        val captchaId = captcha.getString("captchaId")
        call(Request.Builder().url(server.url() + "api/sms/sendCode")
            .post(FormBody.Builder().add("phone", phone).add("action", "login").build()).build())
        val reply = call(Request.Builder().url(server.url() + "api/auth/login").post(
            FormBody.Builder().add("captchaId", captchaId).add("code", issuedCode("captcha $captchaId"))
                .add("phone", phone).add("password", issuedCode("sms $phone")).add("type", "0").build()
        ).build())
        val bean = GsonUtils.fromJson(reply.getJSONObject("data").toString(), LoginBean::class.java)
        SPUtils.getInstance().put("KEY_USER_TOKEN", bean.authorization)
        SPUtils.getInstance().put("authorization", bean.authorization)
        SPUtils.getInstance().put("KEY_USER_PHONE", bean.phone)
        SPUtils.getInstance().put("isRest", bean.isRest)
        UserInfoRepository.updateLocalLoginBean(bean)
        return bean
    }

    /** The visible text view under [root] that shows [text]. */
    fun textView(root: View, text: String): TextView = when {
        root is TextView && root.text.toString() == text && root.visibility == View.VISIBLE -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull {
            runCatching { textView(root.getChildAt(it), text) }.getOrNull()
        } ?: throw AssertionError("no \"$text\" shown")
        else -> throw AssertionError("no \"$text\" shown")
    }

    /** A tap as a user makes it: the app's click listeners ignore a second tap within 500 ms. */
    fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        if (!v.performClick()) throw AssertionError("no click listener on $v")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the last toast shown (utilcode's toasts carry their text in their own view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        toast.view?.let { texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast()
    }

    /** The toast that [action] brings up. */
    fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitFor("toast") { ShadowToast.getLatestToast() != null }
        return toast()!!
    }

    /** Gives the device a GPS fix, in Shanghai's Zhangjiang (121.6, 31.21). */
    fun gpsFix() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            longitude = 121.6
            latitude = 31.21
            time = System.currentTimeMillis()
        })
    }

    /** The root of the layout [activity] set as its content. */
    fun root(activity: android.app.Activity): View =
        (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

    /** Every text shown under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
