/*
 * Builds the launcher activity through Robolectric and reports which activity it starts: launch()
 * grants the permissions, checks the manifest's launcher entry, waits for a started activity and
 * returns its class name. The test calls it before and after storing a token.
 */
package com.jallalor.dealer.start

import com.blankj.utilcode.util.SPUtils
import com.jallalor.dealer.AppLauncher
import com.jallalor.dealer.AppTestBase
import com.jallalor.dealer.app.AppApplication
import com.jallalor.dealer.ui.activity.MainActivity
import com.jallalor.dealer.ui.activity.login.LoginActivity
import com.jallalor.dealer.ui.activity.startup.StartUpActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** S1: the launcher screen routes to login, or to the main screen when a token is stored. */
class StartUpTest : AppTestBase() {

    private fun launch(): String? {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is AppApplication)
        shadowOf(app).grantPermissions(*AppLauncher.PERMISSIONS)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartUpActivity::class.java.name, launcher.component!!.className)
        val activity = Robolectric.buildActivity(StartUpActivity::class.java, launcher).setup().get()
        // peekNextStartedActivity leaves the started intent queued, so polling here does not use
        // up the one that the next line reads and removes.
        waitFor("a route") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.component?.className
    }

    @Test
    fun routesToLoginWithoutTokenAndToMainWithOne() {
        assertEquals(LoginActivity::class.java.name, launch())
        // Stored between the two launches; each launch builds a new activity, so only the second
        // one finds the token.
        SPUtils.getInstance().put("KEY_USER_TOKEN", "t")
        assertEquals(MainActivity::class.java.name, launch())
    }
}
