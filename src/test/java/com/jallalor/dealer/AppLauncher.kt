package com.jallalor.dealer

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: the stand-in server, then the app as Android starts it (the
 * manifest's Application, then its launcher activity), with the permissions a user would allow.
 * It prints what each screen shows and draws the last one to target/screen.png.
 * (Not a test of its own: its name keeps it out of `mvn test`.)
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTestBase() {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(*PERMISSIONS)
        gpsFix()
        println("server: ${server.url()}")
        println("application: ${app.javaClass.name}")
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
                .asSubclass(Activity::class.java)
        ).setup().get()
        show(activity)
        // follow the screens the app opens by itself
        while (true) {
            waitFor("the next screen", 3_000) { shadowOf(activity).peekNextStartedActivity() != null }
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
                .setup().get()
            show(activity)
            if (shadowOf(activity).peekNextStartedActivity() == null) break
        }
        draw(activity.window.decorView, File("target/screen.png"))
        println("picture: target/screen.png")
        server.log().forEach { println("server: $it") }
    }

    private fun show(activity: Activity) {
        val settled = System.currentTimeMillis() + 1_500
        waitFor("the screen to settle") { System.currentTimeMillis() > settled }
        println("screen ${activity.javaClass.simpleName}:")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun draw(view: View, file: File) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
