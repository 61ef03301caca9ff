/*
 * Checks the shared network and paging layer through the app's own API interfaces, screens and
 * repository. The requests go to the server started by AppTestBase and, in one case, to a local
 * server that only answers 500. A test that changes the default host puts it back afterwards, so
 * later services reach the test server again.
 */
package com.jallalor.dealer.core

import android.os.Looper
import androidx.paging.PagedList
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.briberix.common.bean.BaseBean
import com.briberix.common.net.preProcessingUnMap
import com.briberix.common.result.Results
import com.briberix.common.util.ktx.ApiLazy
import com.jallalor.dealer.AppTestBase
import com.jallalor.dealer.R
import com.jallalor.dealer.bean.home.order.GrabOrderBean
import com.jallalor.dealer.bean.login.LoginImgBean
import com.jallalor.dealer.net.api.HomeApi
import com.jallalor.dealer.net.api.LoginApi
import com.jallalor.dealer.repository.home.GrabOrderRepository
import com.jallalor.dealer.ui.activity.login.LoginActivity
import com.jallalor.dealer.ui.activity.login.SelectIdentityActivity
import com.sun.net.httpserver.HttpServer
import com.sw.common.net.ApiException
import com.sw.common.net.RetrofitClient
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import java.net.InetSocketAddress

/** The rules of the shared library and network layer, through the app's own classes. */
class SharedLayerTest : AppTestBase() {

    @Test
    fun apiLazyFormsAndFlowAdapterDeliverReplies() = runBlocking {
        // Gets a LoginApi three ways: by class, by the declared type, and by reading value. Each
        // one must reach the server.
        val byClass by ApiLazy(LoginApi::class)
        val byType: LoginApi by ApiLazy()
        for (api in listOf(byClass, byType, ApiLazy<LoginApi>().value)) {
            // first() collects the flow once, which runs one request and yields its body.
            val reply: BaseBean<LoginImgBean> = api.img().first()
            assertTrue(reply.success)
            // The server logs each captcha it issues, and the issued code must have four
            // characters.
            assertEquals(issuedCode("captcha ${reply.data!!.captchaId}").length, 4)
        }
    }

    @Test
    fun flowAdapterThrowsAnHttpFailureIntoTheFlow() = runBlocking {
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Every path answers 500 with no body, so the flow adapter throws an HttpException
            // into the flow.
            createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            start()
        }
        try {
            RetrofitClient.setDefaultHost("http://127.0.0.1:${failing.address.port}/")
            var error: Throwable? = null
            ApiLazy(LoginApi::class).value.img().catch { error = it }.collect { }
            assertEquals(500, (error as HttpException).code())
        } finally {
            failing.stop(0)
            // Restored in finally even when the assertion fails. setDefaultHost also drops the
            // built Retrofit, so services made later use this host.
            RetrofitClient.setDefaultHost(server.url())
        }
    }

    @Test
    fun refusedAnswerBecomesApiExceptionShownByTheScreen() {
        val result = runBlocking {
            // The server refuses this request with code 700, and preProcessingUnMap hands it back
            // as an Error holding an ApiException.
            ApiLazy(HomeApi::class).value.releaseList(1, 10, "0", "121.5", "31.2").preProcessingUnMap()
        }
        val error = (result as Results.Error).exception as ApiException
        assertEquals(700, error.code)
        val screen = Robolectric.buildActivity(SelectIdentityActivity::class.java).setup().get()
        // An ApiException shows its own msg as a toast; any other exception shows the common
        // server error string.
        screen.onServerError(error)
        waitFor("the message") { toast() == error.msg }
        screen.onServerError(IllegalStateException("x"))
        waitFor("the general message") { toast() == screen.getString(R.string.common_server_error) }
    }

    @Test
    fun tokenFailureLogsTheUserOut() {
        val screen = Robolectric.buildActivity(SelectIdentityActivity::class.java).setup().get()
        // The server rejects this token, so the screen must open LoginActivity and the stored
        // token must be emptied.
        SPUtils.getInstance().put("KEY_USER_TOKEN", "expired")
        runBlocking { ApiLazy(HomeApi::class).value.releaseList(1, 10, "0", "", "").preProcessingUnMap() }
        waitFor("the login screen") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("", SPUtils.getInstance().getString("KEY_USER_TOKEN"))
    }

    @Test
    fun pagingDeliversPageOneThenPageTwoWithoutRepeats() {
        loginAs("13800000001")
        val listing = GrabOrderRepository("0", "121.5", "31.2").creditList()
        var list: PagedList<GrabOrderBean>? = null
        listing.pagedList.observeForever { list = it }
        // Page 1 arrives with 10 rows. Touching index 9, the last row, asks for the next page.
        waitFor("page 1") { list?.size == 10 }
        list!!.loadAround(9)
        // The executor that AppTestBase installs posts page results to the main looper, so the
        // looper is run before the ids are read.
        shadowOf(Looper.getMainLooper()).idle()
        val ids = list!!.map { it.orderReleaseId }
        assertTrue(ids.size > 10)
        // No id repeats, so page two starts after the rows of page one.
        assertEquals(ids.size, ids.toSet().size)
    }
}
