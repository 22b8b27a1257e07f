/*
 * Reports whether the device has an active network that uses Wi-Fi, cellular or Ethernet. From API
 * 23 it checks the active network's transport capabilities. On older versions it checks the legacy
 * NetworkInfo type. A network on any other transport, such as Bluetooth, counts as not connected,
 * and real internet reachability is never checked.
 */
package com.belrolin.core.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkManager {

    fun isNetworkConnected(context: Context): Boolean {
        // get the connectivity manager service
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network the result is false right away.
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // Capabilities can be null if the network went away after activeNetwork was read, and
            // that case counts as not connected.
            return if(networkCapabilities != null){
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            }else{
               false
            }

        }else{
            val nwInfo = connectivityManager.activeNetworkInfo ?: return false
            // TYPE_MOBILE here plays the role that TRANSPORT_CELLULAR plays in the branch above.
            return when (nwInfo.type) {
                ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
    }
}
