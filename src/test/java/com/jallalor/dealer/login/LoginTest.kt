/*
 * Robolectric tests of signing in and of the screens reached from the login page. The main test
 * walks the login form in the order the screen enforces: the captcha is loaded and refreshed, the
 * SMS code is sent with its countdown, and the agreement is ticked. A wrong code is then refused,
 * and a right code starts the main screen and stores the session. The other two tests follow taps
 * from login to the agreement page and to the identity choice, and check which registration screen
 * each choice starts.
 */
package com.jallalor.dealer.login

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageButton
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.jallalor.dealer.AppTestBase
import com.jallalor.dealer.R
import com.jallalor.dealer.databinding.ActivityLoginBinding
import com.jallalor.dealer.databinding.ActivitySelectIdentityBinding
import com.jallalor.dealer.databinding.ActivityWebviewBinding
import com.jallalor.dealer.presenter.login.LoginPresenter
import com.jallalor.dealer.repository.UserInfoRepository
import com.jallalor.dealer.ui.activity.MainActivity
import com.jallalor.dealer.ui.activity.login.AgreementActivity
import com.jallalor.dealer.ui.activity.login.CompanyRegisterActivity
import com.jallalor.dealer.ui.activity.login.LoginActivity
import com.jallalor.dealer.ui.activity.login.SelectIdentityActivity
import com.jallalor.dealer.ui.activity.login.TeamRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class LoginTest : AppTestBase() {

    @Test
    fun logInWithCaptchaSmsCodeAndAgreement() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = ActivityLoginBinding.bind(root(activity))
        // The presenter comes from the activity's ViewModelProvider, so it is the same instance
        // the screen uses and its imgBean is what the screen shows.
        val presenter = ViewModelProvider(activity)[LoginPresenter::class.java]
        // Both the bean and a bitmap on the image view are required, so the image has been set on
        // the view and not just fetched.
        waitFor("captcha image") { presenter.imgBean.value != null && b.ivGetCode.drawable is BitmapDrawable }
        val firstCaptcha = presenter.imgBean.value!!.captchaId
        tap(b.ivGetCode)
        // Tapping the image asks for a new captcha; a changed captchaId proves the refresh
        // happened.
        waitFor("new captcha") { presenter.imgBean.value!!.captchaId != firstCaptcha }
        val captchaId = presenter.imgBean.value!!.captchaId

        // send code: an empty phone is refused, then the code is sent and the button counts down
        assertEquals("请输入手机号", toastAfter { tap(b.tvSendCode) })
        b.etPhone.setText("13800000004")
        tap(b.tvSendCode)
        // Either 60 or 59 is accepted because one tick may already have passed when the test
        // looks.
        waitFor("countdown") { b.tvSendCode.text.toString() == "59" || b.tvSendCode.text.toString() == "60" }
        assertFalse(b.tvSendCode.isClickable)
        // Advancing the main looper's clock by 61 s lets the 60 s countdown finish without real
        // waiting, after which the button shows its label again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(activity.getString(R.string.send_code), b.tvSendCode.text.toString())
        val sms = issuedCode("sms 13800000004")
        // The captcha answer is issued by the test server for this captchaId, which is why the id
        // was kept after the refresh.
        b.etImageCode.setText(issuedCode("captcha $captchaId"))

        // the agreement box starts unticked and blocks login
        b.etVerifyCode.setText(sms)
        assertEquals(activity.getString(R.string.please_agree_arguments), toastAfter { tap(b.tvLogin) })
        tap(b.ivCheckArgument)
        assertEquals(R.drawable.choose, shadowOf(b.ivCheckArgument.drawable).createdFromResId)

        // a wrong SMS code: the server's refusal is shown, nothing is stored
        b.etVerifyCode.setText(if (sms == "000000") "111111" else "000000")
        assertEquals("短信验证码错误", toastAfter { tap(b.tvLogin) })
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(UserInfoRepository.isLogin())

        b.etVerifyCode.setText(sms)
        tap(b.tvLogin)
        waitFor("main screen started") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val sp = SPUtils.getInstance()
        // The token must be non-empty and stored under both keys with the same value.
        assertTrue(sp.getString("KEY_USER_TOKEN").isNotEmpty())
        assertEquals(sp.getString("KEY_USER_TOKEN"), sp.getString("authorization"))
        assertEquals("13800000004", sp.getString("KEY_USER_PHONE"))
        // isRest is read with a default of true, so false proves the login wrote it.
        assertFalse(sp.getBoolean("isRest", true))
        assertEquals("13800000004", UserInfoRepository.getLoginBean()!!.phone)
    }

    @Test
    fun agreementOpensFromLoginAndShowsTheShippedText() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.findViewById(R.id.tv_user_contract))
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
        val b = ActivityWebviewBinding.bind(root(page))
        assertEquals("用户协议", b.layoutToolbar.tvTitle.text.toString())
        val url = shadowOf(b.web).lastLoadedUrl
        assertEquals("file:///android_asset/agreement.html", url)
        // The asset path is cut out of the loaded URL, so the check reads the very file the web
        // view was given.
        val html = page.assets.open(url.substringAfter("android_asset/")).bufferedReader().readText()
        assertTrue(html.contains("用户协议") && html.contains("个人信息保护"))
        val toolbar = b.layoutToolbar.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun chooseIdentityOpensTheMatchingRegistration() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.findViewById(R.id.tv_register))
        assertEquals(SelectIdentityActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        val activity = Robolectric.buildActivity(SelectIdentityActivity::class.java).setup().get()
        val b = ActivitySelectIdentityBinding.bind(root(activity))
        // Each call taps next and consumes the started intent, so consecutive calls see only their
        // own start.
        fun next(): String {
            tap(b.tvNextPrompt)
            return shadowOf(activity).nextStartedActivity.component!!.className
        }
        // With nothing tapped yet, the default choice leads to team registration.
        assertEquals(TeamRegisterActivity::class.java.name, next())
        tap(b.clCompanyRegister)
        // Choosing company swaps the two choice images: company selected, team and personal
        // unselected.
        assertEquals(R.drawable.choose_selected, shadowOf(b.ivSelectCompanyRegister.drawable).createdFromResId)
        assertEquals(R.drawable.choose_without, shadowOf(b.ivSelectTeamPersonalRegister.drawable).createdFromResId)
        assertEquals(CompanyRegisterActivity::class.java.name, next())
        tap(b.clTeamPersonalRegister)
        assertEquals(TeamRegisterActivity::class.java.name, next())
    }
}
