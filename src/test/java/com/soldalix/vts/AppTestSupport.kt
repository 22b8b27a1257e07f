package com.soldalix.vts

import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belrolin.core.manager.PrefManager
import com.google.android.material.textfield.TextInputLayout
import com.soldalix.vts.ui.login.LoginActivity
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.TrackingServer

/** Seed account of stubs/server/seed.json. */
const val MOBILE = "9876543210"
const val PASSWORD = "fleet@123"

/** The stand-in server, started once per test class loader; the app finds it through vts.base_url. */
object TestServer {
    val server: TrackingServer by lazy {
        TrackingServer.start(0).also { System.setProperty("vts.base_url", it.baseUrl()) }
    }
}

val app: Application get() = ApplicationProvider.getApplicationContext()

val prefs get() = PrefManager.customPrefs(app)

/** Plays the host: runs the main looper while real time passes, until [done] holds. */
fun waitUntil(timeoutMs: Long = 15000, what: String = "condition", done: () -> Boolean) {
    TestServer.server
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Lets the app's delayed work run: moves the main looper's clock on by [ms]. */
fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

fun visibleTexts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val out = ArrayList<String>()
    if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
    if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(visibleTexts(view.getChildAt(i)))
    return out
}

/** The message of the newest dialog shown, or null. */
fun dialogMessage(): String? {
    val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
    if (!dialog.isShowing) return null
    return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

fun waitForDialog(message: String) = waitUntil(what = "dialog \"$message\"") { dialogMessage() == message }

fun dismissDialog() = ShadowDialog.getLatestDialog()?.dismiss()

/** Signs in through the login screen, as a user does; the app then holds the token in its prefs. */
fun signIn(mobile: String = MOBILE, password: String = PASSWORD) {
    TestServer.server
    ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
        scenario.onActivity {
            it.findViewById<TextInputLayout>(R.id.login_username).editText!!.setText(mobile)
            it.findViewById<TextInputLayout>(R.id.login_password).editText!!.setText(password)
            it.findViewById<Button>(R.id.email_sign_in_button).performClick()
        }
        waitUntil(what = "sign-in") { prefs.getBoolean("IsLoggedIn", false) }
    }
    nextStarted()
}

/** The swipe itself is SwipeRefreshLayout's (no frames are drawn here); what it ends in is a call of the screen's listener. */
fun pullToRefresh(swipe: SwipeRefreshLayout) =
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
