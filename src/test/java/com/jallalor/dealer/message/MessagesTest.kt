/*
 * Drives the message screens and incoming push broadcasts end to end under Robolectric, on top of
 * the login and polling helpers of AppTestBase. The three list tests log in, open a screen, lay
 * its RecyclerView out with rows() until the expected count appears, then tap a row and rebuild
 * the started activity from the recorded intent. The two push tests send broadcasts through push()
 * with the action, package and category the push SDK uses, then check what the app spoke, posted
 * on the default EventBus or started.
 */
package com.jallalor.dealer.message

import android.app.Activity
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jallalor.dealer.AppLauncher
import com.jallalor.dealer.AppTestBase
import com.jallalor.dealer.event.HomeEvent
import com.jallalor.dealer.ui.activity.MainActivity
import com.jallalor.dealer.ui.activity.message.MessageDeatilsActivity
import com.jallalor.dealer.ui.activity.message.list.ActiveMessageActivity
import com.jallalor.dealer.ui.activity.message.list.OrderMessageActivity
import com.jallalor.dealer.ui.activity.message.list.PunishmentMessageActivity
import com.jallalor.dealer.ui.activity.message.list.SystemMessageActivity
import com.jallalor.dealer.ui.activity.order.AssignOrderHomeAndGongZhuangSuccessActivity
import com.jallalor.dealer.ui.activity.order.GrabOrderDetailActivity
import com.jallalor.dealer.ui.activity.order.improvement.HomeImprovementDetailsActivity
import com.jallalor.dealer.ui.fragment.message.MessageFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** N1-N4: the message centre, its category lists, and pushes as JPush delivers them. */
class MessagesTest : AppTestBase() {

    /**
     * Read from ApplicationProvider on each access, so it gives the application of the current
     * test run.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Returns one string per attached row, that row's texts joined by spaces; the list defaults to
     * the activity's mRv, while the message tab passes the fragment's own list.
     */
    private fun rows(activity: Activity, list: RecyclerView = activity.findViewById(com.jallalor.dealer.R.id.mRv)): List<String> {
        // A list that was never measured or laid out has no child views; a fixed 1080 px width and
        // a height of up to 20000 px let every row of these short lists attach at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // childCount counts only attached rows, so the result grows as data arrives, which is what
        // the waitFor conditions below poll.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    /**
     * setup() takes the activity through create, start, resume and visible before it is returned.
     */
    private fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type).setup().get()

    @Test
    fun messageCentreListsNoticesAndOpensOne() {
        loginAs("13800000001")
        shadowOf(app).grantPermissions(*AppLauncher.PERMISSIONS)
        val main = open(MainActivity::class.java)
        waitFor("the tabs") { texts(main.window.decorView).contains("消息") }
        (textView(main.window.decorView, "消息").parent as View).performClick()
        // The list belongs to MessageFragment, so it is looked up in the fragment's view rather
        // than through the activity.
        val list = main.supportFragmentManager.fragments.first { it is MessageFragment }
            .requireView().findViewById<RecyclerView>(com.jallalor.dealer.R.id.mRv)
        // Polls until exactly six rows are attached; a seventh would also keep this wait from
        // ending.
        waitFor("the notices") { rows(main, list).size == 6 }
        assertTrue(rows(main, list).any { it.contains("平台将于5月25日凌晨") })
        list.getChildAt(0).performClick()
        val details = shadowOf(main).nextStartedActivity
        assertEquals(MessageDeatilsActivity::class.java.name, details.component!!.className)
        val screen = Robolectric.buildActivity(MessageDeatilsActivity::class.java, details).setup().get()
        // The notice counts as loaded once some text starts with "20"; at least three texts must
        // then be on screen.
        waitFor("the notice") { texts(screen.window.decorView).any { it.startsWith("20") } }
        assertTrue(texts(screen.window.decorView).size >= 3)
    }

    @Test
    fun eachCategoryListShowsOnlyItsType() {
        loginAs("13800000001")
        // Maps each category screen to the titles it must show; the wait demands exactly as many
        // rows as titles, so a row from another category keeps the count from matching. Example:
        // the punishment list must settle on one row, holding its one title.
        mapOf(SystemMessageActivity::class.java to listOf("平台将于5月25日", "高空作业请务必"),
            OrderMessageActivity::class.java to listOf("新的平台指派订单", "订单投诉"),
            PunishmentMessageActivity::class.java to listOf("信用分扣除")
        ).forEach { (type, titles) ->
            val screen = open(type)
            waitFor("${type.simpleName} rows") { rows(screen).size == titles.size }
            titles.forEach { title -> assertTrue("$title in ${type.simpleName}", rows(screen).any { it.contains(title) }) }
        }
    }

    @Test
    fun activityListFromTheMessageTabShowsTheActivityNotices() {
        loginAs("13800000001")
        val main = open(MainActivity::class.java)
        waitFor("the tabs") { texts(main.window.decorView).contains("消息") }
        (textView(main.window.decorView, "消息").parent as View).performClick()
        // Runs 600 ms of main-looper time after the tab tap so queued work finishes before
        // tv_platform_reference is looked up and clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        main.findViewById<View>(com.jallalor.dealer.R.id.tv_platform_reference).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ActiveMessageActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ActiveMessageActivity::class.java, next).setup().get()
        waitFor("the activity notices") { rows(screen).isNotEmpty() }
        // The only row is the notice title and its time, joined by one space in rows().
        assertEquals(listOf("夏季冲单奖励 2025-05-18 10:00:00"), rows(screen))
    }

    class HomeEvents {
        var count = 0
        @Subscribe
        fun onEvent(event: HomeEvent) { count++ }
    }

    /**
     * Builds the broadcast the way the push SDK sends it: limited to this package and carrying the
     * package name as category, so the app's own receiver gets it.
     */
    private fun push(action: String, extras: Map<String, Any>) {
        val intent = Intent(action).setPackage(app.packageName).addCategory(app.packageName)
        // Int values go in as Int extras so int readers see them; every other value is cast to
        // String, and any other type throws ClassCastException.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        app.sendBroadcast(intent)
        waitFor("the push") { true }
    }

    @Test
    fun arrivingPushIsSpokenAndRefreshesHome() {
        // Registered before the push so the refresh event is counted, and unregistered in finally
        // so the default EventBus keeps no subscriber from this test.
        val events = HomeEvents().also { EventBus.getDefault().register(it) }
        try {
            val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
            // The TextToSpeech created last in this run is taken as the app's engine, and its init
            // listener is called with SUCCESS before the push arrives.
            shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS) // the engine is ready
            push("cn.jpush.android.intent.NOTIFICATION_RECEIVED",
                mapOf("cn.jpush.android.NOTIFICATION_ID" to 7, "cn.jpush.android.ALERT" to "您有新的订单"))
            assertEquals("您有新的订单", shadowOf(tts).lastSpokenText)
            // One push gives exactly one HomeEvent.
            assertEquals(1, events.count)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun openedPushOpensTheNoticesScreenAndIgnoresBadExtras() {
        // Sends an opened-notification broadcast with extra as its payload and returns the intent
        // the application started next, or null if none.
        fun opened(extra: String): Intent? {
            push("cn.jpush.android.intent.NOTIFICATION_OPENED", mapOf("cn.jpush.android.EXTRA" to extra))
            return shadowOf(app).nextStartedActivity
        }
        // The order ids are fixed so each branch can be told by the id it passes on: C9 is the
        // confirm id, R9 the release id.
        fun extra(noticeType: String, orderType: String) =
            """{"noticeType":"$noticeType","orderConfirmId":"C9","orderType":"$orderType","orderReleaseId":"R9"}"""
        // noticeType 0 opens the grab-order detail with the release id.
        opened(extra("0", "")).let {
            assertEquals(GrabOrderDetailActivity::class.java.name, it!!.component!!.className)
            assertEquals("R9", it.getStringExtra("id"))
        }
        // noticeType 1 with orderType 1 opens the assigned-order screen with the confirm id
        // instead.
        opened(extra("1", "1")).let {
            assertEquals(AssignOrderHomeAndGongZhuangSuccessActivity::class.java.name, it!!.component!!.className)
            assertEquals("C9", it.getStringExtra("id"))
        }
        assertEquals(HomeImprovementDetailsActivity::class.java.name, opened(extra("1", "0"))!!.component!!.className)
        // A payload that is not JSON, or one with an unknown noticeType, starts nothing.
        assertNull(opened("not json"))
        assertNull(opened(extra("x", "1")))
    }
}
