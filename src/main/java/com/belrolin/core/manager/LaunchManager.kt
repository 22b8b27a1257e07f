/*
 * Switches screens: launchActivity replaces the current activity with a new one using fade
 * animations, and launchFragment swaps the fragment shown in a container view.
 */
package com.belrolin.core.manager

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.belrolin.core.R

/**
 * Application launcher for Activity and Fragement
 */
class LaunchManager {

    fun launchActivity(context: Activity, launchClass : Class<*>){
        // Finishing first removes the current activity from the back stack, so Back does not
        // return to it.
        context.finish()
        val intent = Intent(context, launchClass)
        context.startActivity(intent)
        // Called after startActivity so the fade animations apply to that transition.
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun launchFragment(activity: FragmentActivity, view: Int, fragment: Fragment) {
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        // Removes whatever fragments are already in the container before adding this one.
        transaction.replace(view, fragment)
        // commit applies the change later, not at once, and throws if the activity's state has
        // already been saved.
        transaction.commit()
    }

    private inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        val fragmentTransaction = beginTransaction()
        fragmentTransaction.func()
        fragmentTransaction.commit()
    }
}
