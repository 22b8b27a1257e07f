/*
 * Starts an error logger when the process begins and, for each report it hands back, opens a
 * screen picked by the saved login flag, carrying the report text and a fixed code as intent
 * extras keyed by ARG_KEY.
 */
package com.soldalix.vts

import android.app.Application
import android.content.Intent
import com.soldalix.vts.config.AppConstant.ARG_KEY
import com.soldalix.vts.config.PrefKeys.IS_LOGIN
import com.soldalix.vts.ui.login.LoginActivity
import com.soldalix.vts.ui.main.MainActivity
import com.belrolin.core.errorlog.AppErrorLog
import com.belrolin.core.manager.PrefManager
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
internal class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        val appErrorLog = AppErrorLog(this)
        appErrorLog.start(object : AppErrorLog.ILogInterface {
            override fun onError(report: String) {
                // Preferences are read at report time, so the choice follows the login state
                // current when the error occurs.
                val prefs = PrefManager.customPrefs(applicationContext)
                var intent = Intent(applicationContext, LoginActivity::class.java)
                // getBoolean falls back to false, so a missing flag sends the report to login.
                val isLogin: Boolean? = PrefManager[prefs, IS_LOGIN, false]
                if (isLogin!!) {
                    intent = Intent(applicationContext, MainActivity::class.java)
                }
                // Required because startActivity runs from the application context, which has no
                // task of its own.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(ARG_KEY.ERROR_REPORT, report)
                intent.putExtra(ARG_KEY.ERROR_CODE, 88)
                startActivity(intent)
            }
        })
    }
}
