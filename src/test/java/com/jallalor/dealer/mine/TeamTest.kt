/*
 * Tests the team screens of the principal account: the member list, one row's layout, the
 * add-member form with its checks in order, and a member's details with construction records.
 * team() logs in, opens MyTeamActivity and waits for at least four rows, the start of every test.
 * Screens opened from the list are reached through the intent recorded on the team activity. The
 * add test ends by refreshing the list, which must then include the new member.
 */
package com.jallalor.dealer.mine

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.R
import com.jallalor.dealer.ui.activity.mine.team.AddMyTeamActivity
import com.jallalor.dealer.ui.activity.mine.team.MyTeamActivity
import com.jallalor.dealer.ui.activity.mine.team.TeamDetailsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** M8-M10: my team, adding a member, a member's details and construction records. */
class TeamTest : MineTestBase() {

    private fun team(): MyTeamActivity {
        loginAs("13800000001")
        val team = open(MyTeamActivity::class.java)
        // At least four rows: the principal and the three members the list test looks for.
        waitFor("the team") { rows(team).size >= 4 }
        return team
    }

    @Test
    fun myTeamListsMembersWithTheirPrincipal() {
        val team = team()
        val rows = rows(team)
        assertTrue(shown(team).contains("我的团队"))
        // The principal comes first and is the only row marked as principal.
        assertTrue(rows[0], rows[0].contains("张建国") && rows[0].contains("负责人"))
        assertEquals(1, rows.count { it.contains("负责人") })
        assertTrue(rows.toString(), listOf("李明", "王强", "郑浩").all { name -> rows.any { it.contains(name) } })

        tap(team.findViewById<RecyclerView>(R.id.mRv).getChildAt(rows.indexOfFirst { it.contains("李明") }))
        val details = shadowOf(team).nextStartedActivity
        assertEquals(TeamDetailsActivity::class.java.name, details.component!!.className)
        // Tapping a member row passes that member's user id, U2 here, to the details screen.
        assertEquals("U2", details.getStringExtra("userId"))
        // The add item is run through the toolbar menu, as a tap on it would.
        team.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_add_team_info, 0)
        assertEquals(AddMyTeamActivity::class.java.name, shadowOf(team).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTeamRowShowsNamePhoneAndPrincipalBesideTheAvatar() {
        val row = team().findViewById<RecyclerView>(R.id.mRv).getChildAt(0)
        listOf(R.id.tv_name to "张建国", R.id.tv_phone to "13800000001", R.id.tv_leader_status to "负责人").forEach { (id, text) ->
            val view = row.findViewById<TextView>(id)
            assertEquals(text, view.text.toString())
            // Width above the text's measured width means the text is not cut short, and a right
            // edge within the row means no label overflows beside the avatar.
            assertTrue("$text laid out", view.width > view.paint.measureText(text) && view.right <= row.width)
        }
    }

    @Test
    fun addingAMemberChecksTheFormUploadsTheAvatarAndShowsAfterRefresh() {
        val team = team()
        team.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_add_team_info, 0)
        val add = follow(team, AddMyTeamActivity::class.java)
        val addButton = add.findViewById<View>(R.id.tv_add)
        // Each tap reports the first missing field, in the order name, phone, age, avatar, so the
        // form is filled one field at a time.
        tap(addButton)
        assertEquals("请输入姓名", toast())
        add.findViewById<EditText>(R.id.et_name).setText("钱多多")
        tap(addButton)
        assertEquals("请输入手机号", toast())
        add.findViewById<EditText>(R.id.et_phone).setText("13800000077")
        tap(addButton)
        assertEquals("请选择年龄", toast())

        tap(add.findViewById(R.id.et_year_old))
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // The first NumberPicker of the dialog holds the year; month and day are left alone, so
        // the field must read 1995 with any month and day.
        views(picker).filterIsInstance<NumberPicker>().first().value = 1995
        label(picker, "确定").performClick()
        val birthday = add.findViewById<TextView>(R.id.et_year_old).text.toString()
        assertTrue(birthday, birthday.matches(Regex("1995-\\d\\d-\\d\\d")))
        tap(addButton)
        assertEquals("请选择头像", toast())

        pick(add.findViewById(R.id.civ_head), photo("member_avatar.png"))
        tap(addButton)
        waitFor("the new member") { toast() == "添加成功!" }
        assertTrue(add.isFinishing)
        assertEquals(1, logged("addTeamUser 13800000077 (钱多多) to 张江安装队").size)

        // The pull refresh is started in code; each poll runs 100 ms of main-looper time so the
        // refresh can finish.
        team.findViewById<SmartRefreshLayout>(R.id.smart_public).autoRefresh()
        waitFor("the refreshed team") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rows(team).any { it.contains("钱多多") }
        }
    }

    @Test
    fun memberDetailsShowProfileAndConstructionRecords() {
        val team = team()
        tap(team.findViewById<RecyclerView>(R.id.mRv).getChildAt(rows(team).indexOfFirst { it.contains("李明") }))
        val details = follow(team, TeamDetailsActivity::class.java)
        waitFor("the member") { shown(details).contains("李明/") }
        assertTrue(shown(details).toString(), shown(details).containsAll(listOf("团队详情", "13800000002", "信用分：95", "累计接单：3")))
        assertTrue(shown(details).any { it.startsWith("年龄：") } && shown(details).any { it.startsWith("专业技能：") })
        waitFor("the records") { rows(details).size == 2 }
        val list = details.findViewById<RecyclerView>(R.id.mRv)
        // Each of the two records has its own nested image list; the counts are sorted because the
        // record order is not fixed here, so one must have 2 images and the other 3.
        val images = (0 until 2).map { rows(list.getChildAt(it).findViewById<RecyclerView>(R.id.rv_image)).size }
        assertEquals(listOf(2, 3), images.sorted())
    }
}
