/*
 * Shows the onboarding layout in immersive full-screen mode and offers two ways on. The
 * get-started button opens registration and the sign-in text opens login, each through a new
 * LaunchManager.
 */
package com.soldalix.vts.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.soldalix.vts.R
import com.soldalix.vts.ui.login.LoginActivity
import com.soldalix.vts.ui.registration.RegistrationActivity
import com.belrolin.core.manager.LaunchManager

class OnBoardActivity : AppCompatActivity() {

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.on_board_activity)

        val activityLayout = findViewById<ConstraintLayout>(R.id.onboard_root_layout)
        // Sticky immersive full-screen mode
        val flags = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // The flags are applied to the root layout. With IMMERSIVE_STICKY, an edge swipe shows the
        // bars only for a moment before they hide again. The LAYOUT_ flags keep the content laid
        // out as if the bars were hidden, so it does not jump when they appear.
        activityLayout.systemUiVisibility = flags

        findViewById<Button>(R.id.btn_get_started).setOnClickListener {
            LaunchManager().launchActivity(this, RegistrationActivity::class.java)
        }

        findViewById<TextView>(R.id.tv_sign_in).setOnClickListener {
            LaunchManager().launchActivity(this, LoginActivity::class.java)
        }
    }
}
