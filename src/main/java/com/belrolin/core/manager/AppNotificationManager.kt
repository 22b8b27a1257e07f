/*
 * Builds notifications on one app-wide channel and can also post them. getNotification first makes
 * sure the channel exists on Android O and later. It then wraps an intent for the given class in a
 * PendingIntent that opens when the notification is tapped. getNotify builds a notification the
 * same way and posts it through the system NotificationManager.
 */
package com.belrolin.core.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

/**
 * This class provides Foreground notification mechanism.
 */
object AppNotificationManager {

    //region PRIVATE METHODES
    private fun getChannelId(context: Context):String{
        // Using the package name as the channel id puts every notification from this object on a
        // single channel.
        return context.packageName
    }

    private fun getNotificationManager(context: Context) : NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private fun createNotificationChannel(context: Context) {
        // Channels only exist from API 26, and on older versions NotificationCompat ignores the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(getChannelId(context),
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel that already exists is allowed, so this can run on every
            // getNotification call.
            getNotificationManager(context).createNotificationChannel(serviceChannel)
        }
    }
    //endregion

    //region PUBLIC METHODES
    fun getNotification(
        context: Context,
        title:String,
        message : String,
        icon : Int,
        clas : Class<*>) : Notification{
        createNotificationChannel(context)

        //Intent object, when clicks
        val notificationIntent = Intent(context, clas)
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0)

        //Build Notification
        return NotificationCompat.Builder(context, getChannelId(context))
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(icon)
            .setContentIntent(pendingIntent)
            .build()
    }

    fun getNotify(
        context: Context,
        title:String,
        message : String,
        icon : Int,
        clas : Class<*>){
        val notification = getNotification(context,title,message,icon,clas)
        // Because the id is fixed at 0, each call replaces the notification that an earlier
        // getNotify call posted.
        getNotificationManager(context).notify(0, notification)
    }
    //endregion
}
