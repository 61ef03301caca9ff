/*
 * Robolectric tests that register a team member and a company through the real forms, with the
 * test server answering SMS, OCR, team search and audit. Each test submits repeatedly and checks
 * that the form stops with its own toast at each missing or mismatching field, then fills that
 * field. Once the form passes, the screen starts the work-type page, where the test picks from the
 * server's tree, submits, confirms the audit dialog and returns to login. Finally the server
 * approves the phone, the user logs in and the stored name, unit and skill are read back.
 */
package com.jallalor.dealer.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallalor.dealer.AppTestBase
import com.jallalor.dealer.R
import com.jallalor.dealer.bean.login.CompanyBean
import com.jallalor.dealer.bean.login.LoginBean
import com.jallalor.dealer.bean.login.TeamRegisterBean
import com.jallalor.dealer.databinding.ActivityCompanyRegisterBinding
import com.jallalor.dealer.databinding.ActivityPerfectInfoBinding
import com.jallalor.dealer.ui.activity.login.CompanyRegisterActivity
import com.jallalor.dealer.ui.activity.login.LoginActivity
import com.jallalor.dealer.ui.activity.login.PerfectInfoActivity
import com.jallalor.dealer.ui.activity.login.TeamRegisterActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

class RegisterTest : AppTestBase() {

    /**
     * Measures at a fixed 1080 px width and at most 1920 px height, lays out at the measured
     * height, then idles the main looper, so that RecyclerViews bind and create the children
     * getChildAt returns.
     */
    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search in child order that returns every view of the type; a matching view group
     * is returned without its own children being searched.
     */
    private fun <T : View> find(v: View, type: Class<T>): List<T> = when {
        type.isInstance(v) -> listOf(type.cast(v)!!)
        v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Sends the code for [phone] and fills it in once the button counts down. */
    private fun smsCode(send: TextView, phone: String): String {
        tap(send)
        waitFor("countdown") { send.text.toString() == "60" || send.text.toString() == "59" }
        return issuedCode("sms $phone")
    }

    /** Picks the first city's second district in the province/city/area picker. */
    private fun pickCity(select: TextView) {
        tap(select)
        val dialog = ShadowDialog.getLatestDialog()
        val wheels = find(dialog.window!!.decorView, NumberPicker::class.java)
        // The first wheel lists provinces; the third wheel, set to index 1, is the district, so
        // the pick is the second district of the first province's first city.
        assertEquals(listOf("北京市", "上海市", "江苏省", "浙江省", "广东省"), wheels[0].displayedValues.toList())
        wheels[2].value = 1
        // The confirm button is found by its text, since the dialog's views are searched without
        // ids.
        find(dialog.window!!.decorView, TextView::class.java).first { it.text.toString() == "确定" }.performClick()
        assertEquals("北京市 北京市 西城区", select.text.toString())
    }

    /** Picks a photo named [name] through PictureSelector's result callback, as its gallery does. */
    private fun pick(button: View, name: String) {
        // The click time is zeroed before each tap, so picks made in quick succession are not
        // dropped as repeated clicks.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        // The listener is cleared first, so the !! below fails unless this tap registered a new
        // one.
        PictureSelectionConfig.listener = null
        tap(button)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.jpg")
        // Only the file name changes between picks; every file holds the same 64 bytes, 0 to 63.
        file.writeBytes(ByteArray(64) { it.toByte() })
        PictureSelectionConfig.listener!!.onResult(mutableListOf(LocalMedia().apply { realPath = file.path }))
    }

    /** The screen of [type] that [from] opened (the gallery screens it opened on the way are passed over). */
    private fun started(from: Activity, type: Class<out Activity>, action: () -> Unit = {}): Intent {
        var found: Intent? = null
        waitFor(type.simpleName) {
            // The action runs on every poll, so a submit that is not yet accepted is simply
            // repeated.
            action()
            // Pulls started intents one at a time until one is of the wanted type, discarding the
            // gallery starts before it; any later intents stay queued.
            found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    /**
     * Waits until any server log line starts with the prefix.
     */
    private fun waitLog(prefix: String) = waitFor(prefix) { server.log().any { it.startsWith(prefix) } }

    /** Chooses the [i]th work type of the first industry, then its [stage]th stage. */
    private fun chooseWorkType(list: RecyclerView, i: Int, stage: Int? = null) {
        val content = list.rootView
        layout(content)
        // The work types are the rv_top rows inside the list's first row, the first industry.
        val types = list.getChildAt(0).findViewById<RecyclerView>(R.id.rv_top)
        tap(types.getChildAt(i))
        // Laid out again so the stage rows inside the tapped type exist before one is tapped.
        layout(content)
        if (stage != null) {
            tap(types.getChildAt(i).findViewById<RecyclerView>(R.id.rv_center_condition).getChildAt(stage))
            layout(content)
        }
    }

    /** Submits the registration, confirms the audit dialog and returns to login. */
    private fun submitAndAudit(activity: Activity, submit: View) {
        tap(submit)
        // The dialog must contain tv_right, so an earlier dialog that is still the latest is not
        // taken for the audit one.
        waitFor("audit dialog") { ShadowDialog.getLatestDialog()?.isShowing == true
                && ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Passes the audit and logs in: the user's record and the work types the server keeps. */
    private fun approvedUser(phone: String): Pair<LoginBean, String> {
        server.approve(phone)
        val bean = loginAs(phone)
        // The worker detail is read straight over HTTP with the login's authorization, so the
        // skill is what the server stored, not what the app shows.
        val reply = OkHttpClient().newCall(Request.Builder().header("Authorization", bean.authorization)
            .url(server.url() + "api/user/workerDetail?userId=" + bean.id).build()).execute().body!!.string()
        return bean to JSONObject(reply).getJSONObject("data").getString("skill")
    }

    @Test
    fun teamMemberRegistersCheckByCheckThenChoosesASingleChoiceWorkType() {
        val phone = "13900000011"
        val a = Robolectric.buildActivity(TeamRegisterActivity::class.java).setup().get()
        val b = a.binding
        fun next() = toastAfter { tap(b.tvNextPrompt) }

        // the eight checks, in order, each stopping the registration
        assertEquals("请输入手机号", next())
        b.etPhone.setText(phone)
        assertEquals("请输入验证码", next())
        b.tvVerifyCode.setText(smsCode(b.tvSendCode, phone))
        assertEquals("请输入负责人名称", next())
        b.etName.setText("李四")
        assertEquals("请选择城市", next())
        pickCity(b.tvClickSelect)
        assertEquals("请输入详细地址", next())
        b.etAddressDetail.setText("西长安街1号")
        assertEquals("请上传身份证正面的图片", next())
        // The mismatching front still counts as uploaded: the next check asks for the back, and
        // only after that does the form ask for the ID details to be checked.
        assertEquals("填写信息和身份证对比失败,请检查!", toastAfter { pick(b.ivUploadIdentityFront, "idcard_face_wangwu") })
        assertEquals("请上传身份证反面的图片", next())
        pick(b.ivUploadIdentityBack, "idcard_back_lisi")
        // Waits for the back's OCR entry, so the next check sees its result.
        waitLog("ocr idcard back")
        assertEquals("请核对身份证信息并重新填写", next())
        pick(b.ivUploadIdentityFront, "idcard_face_lisi")
        // The matching front's OCR log line must carry the name typed into the form.
        waitLog("ocr idcard face -> 李四")

        // the team is searched as its name is typed and chosen from the popup
        b.etCompanyName.setText("张江")
        // Typing into the team-name field opens a search popup, which is the application's latest
        // PopupWindow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.ry_content)
        waitFor("team list") { popup.isShowing && rows.adapter!!.itemCount == 1 }
        // The popup content is laid out by hand so its single row exists to be clicked.
        layout(popup.contentView)
        rows.getChildAt(0).performClick()
        assertEquals("张江安装队", b.etCompanyName.text.toString())

        tap(b.tvNextPrompt)
        val intent = started(a, PerfectInfoActivity::class.java)
        val bean = intent.getSerializableExtra(PerfectInfoActivity.KEY_TEAM_BEAN) as TeamRegisterBean
        // The bean handed on carries the chosen team's id, the typed name and the three region
        // codes from the city pick.
        assertEquals(listOf("T1", "李四", "110000", "110100", "110102"),
            listOf(bean.teamId, bean.workerName, bean.provinceCode, bean.cityCode, bean.areaCode))

        // perfect info, team flow: a tree choice, then the single-choice 打孔 after its confirm dialog
        val p = Robolectric.buildActivity(PerfectInfoActivity::class.java, intent).setup().get()
        val pb = ActivityPerfectInfoBinding.bind(root(p))
        assertEquals(View.VISIBLE, pb.llSelect.visibility)
        waitFor("work type tree") { pb.ryContent.adapter!!.itemCount == 1 }
        assertEquals("请至少选择一个工种!", toastAfter { tap(pb.tvSubmit) })
        // A tree choice is made first, so the single-choice icon afterwards has something to
        // clear.
        chooseWorkType(pb.ryContent, 0, stage = 0)
        tap(pb.ivSelectDaKong)
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(texts(prompt.window!!.decorView).contains("该工种为单选工种，选择该工种将 取消已选择的工种"))
        // Confirming the prompt leaves only the single-choice type selected.
        prompt.findViewById<View>(R.id.tv_certain).performClick()
        assertTrue(pb.ivSelectDaKong.isSelected)
        assertFalse(pb.ivSelectJiazhuang.isSelected)
        submitAndAudit(p, pb.tvSubmit)

        assertTrue(server.log().contains("register $phone member of 张江安装队, waiting for audit"))
        val (user, skill) = approvedUser(phone)
        // skill is what the server keeps; only the single-choice type remains.
        assertEquals(listOf("李四", "张江安装队", "打孔"), listOf(user.name, user.unitName, skill))
    }

    @Test
    fun companyRegistersWithItsLicenceThenChoosesWorkTypesFromTheTree() {
        val phone = "13900000012"
        val company = "上海华东制冷工程有限公司"
        val a = Robolectric.buildActivity(CompanyRegisterActivity::class.java).setup().get()
        val b = ActivityCompanyRegisterBinding.bind(root(a))
        fun submit() = toastAfter { tap(b.tvSubmit) }

        b.etPhone.setText(phone)
        b.tvVerifyCode.setText(smsCode(b.tvSendCode, phone))
        b.etName.setText("王五")
        pickCity(b.tvClickSelect)
        b.etAddressDetail.setText("漕溪北路50号")
        // The form is filled up to the address first, so the first failing check is the company
        // name.
        assertEquals("请输入公司名称", submit())
        b.etCompanyName.setText("华东制冷")
        assertEquals("请上传营业执照", submit())
        // A licence whose company differs from the short name typed so far is refused.
        assertEquals("填写信息和营业执照对比失败,请检查!", toastAfter { pick(b.ivUploadLicense, "license_huadong") })
        pick(b.ivUploadIdentityFront, "idcard_face_wangwu")
        pick(b.ivUploadIdentityBack, "idcard_back_wangwu")
        waitFor("both sides read") { server.log().count { it.startsWith("ocr idcard") } >= 2 }
        // With the licence and both ID sides read, the typed name still differs from the licence,
        // so the form asks for it to be corrected.
        assertEquals("请核对公司信息并重新填写", submit())
        b.etCompanyName.setText(company)
        pick(b.ivUploadLicense, "license_huadong")
        // Two licence reads are expected: the refused one and this one.
        waitFor("licence read") { server.log().count { it.startsWith("ocr licence") } == 2 }

        // the licence check's answer comes in its own time: submit until it has come
        val intent = started(a, PerfectInfoActivity::class.java) { tap(b.tvSubmit) }
        assertEquals(1365, intent.getIntExtra(PerfectInfoActivity.KEY_TYPE, 0))
        // The company bean passed on carries the full typed name.
        assertEquals(company, (intent.getSerializableExtra(PerfectInfoActivity.KEY_BEAN) as CompanyBean).teamName)

        // perfect info, company flow: no single-choice icons; a single-choice tree item stands alone
        val p = Robolectric.buildActivity(PerfectInfoActivity::class.java, intent).setup().get()
        val pb = ActivityPerfectInfoBinding.bind(root(p))
        // In the company flow the single-choice icons are hidden.
        assertEquals(View.GONE, pb.llSelect.visibility)
        waitFor("work type tree") { pb.ryContent.adapter!!.itemCount == 1 }
        tap(pb.llSelectGongZhuang)
        // The extra tap adds two trees, three items in all.
        waitFor("home and project trees") { pb.ryContent.adapter!!.itemCount == 3 }
        layout(root(p))
        assertTrue(texts(pb.ryContent).containsAll(listOf("家用空调", "空调安装", "定位", "中央空调", "新风系统")))
        chooseWorkType(pb.ryContent, 0, stage = 1)   // 空调安装: 安装
        chooseWorkType(pb.ryContent, 2)              // 空调维修 (single choice) clears 空调安装
        chooseWorkType(pb.ryContent, 0, stage = 1)   // and 空调安装 clears 空调维修 again
        submitAndAudit(p, pb.tvSubmit)

        assertTrue(server.log().contains("register company $company by $phone, waiting for audit"))
        val (user, skill) = approvedUser(phone)
        // The company registrant is the principal, and only the last tree choice is kept as the
        // skill.
        assertEquals(listOf("王五", company, true, "空调安装"), listOf(user.name, user.unitName, user.isPrincipal, skill))
    }
}
