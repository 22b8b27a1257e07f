/*
 * Renders one vehicle's current status as a list row. bind casts the generic binding and item to
 * the status row binding and DeviceCurrentStatus, then bindValues sets icons, texts and
 * visibilities before pending data bindings are flushed. Several steps write the same views, so
 * later steps override earlier ones. The device status block at the end has the final say on
 * speed, last-data and status-indicator visibility, and it can replace the GPS and ignition icons.
 */
package com.soldalix.vts.ui.status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.soldalix.vts.R
import com.soldalix.vts.data.model.DeviceCurrentStatus
import com.soldalix.vts.databinding.CurrentStatusItemBinding
import com.belrolin.core.base.BaseRecyclerAdapter

/**
 * Inflates the row from the parent's context without attaching it, so the RecyclerView attaches it
 * later; parent is kept so bindValues can load the blink animation.
 */
class CurrentStatusViewHolder(
    val parent: ViewGroup
) : BaseRecyclerAdapter.BaseViewHolder(
    CurrentStatusItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {

    override fun bind(item: Any?) {
        // Both casts throw ClassCastException if the adapter hands this holder another binding or
        // item type.
        val holder = binding as CurrentStatusItemBinding
        val response = item as DeviceCurrentStatus
        // itemModel is set before bindValues so the layout's own expressions see the same item,
        // and executePendingBindings applies them during this bind rather than later.
        holder.itemModel = response
        bindValues(holder, response)
        holder.executePendingBindings()
    }

    private fun bindValues(holder: CurrentStatusItemBinding, response: DeviceCurrentStatus) {
        holder.vehicleName.text = response.vehicleNo
        holder.userAddress.text = response.lastKnownlocation

        // Only the value 1 counts as on, so 0, null or any other value shows the off icon; the
        // offline status branch below may still replace it.
        if (response.gpsStatus == 1) {
            holder.gpsStatus.setImageResource(R.drawable.ic_gps_on)
        } else {
            holder.gpsStatus.setImageResource(R.drawable.ic_gps_off)
        }

        // The location icon set here is hidden unconditionally further down. The signal block that
        // follows treats a null gsmSignal as 0: 0 shows offline, below 9 (negatives included)
        // shows off, 9 to 14 shows medium, and 15 and up shows on, so 12 shows medium.
        if (response.liveData == 1) {
            holder.locationStatus.setImageResource(R.drawable.ic_location_on)
        } else {
            holder.locationStatus.setImageResource(R.drawable.ic_location_off)
        }

        when {
            (response.gsmSignal ?: 0) == 0 ->
                holder.onlineStatus.setImageResource(R.drawable.ic_network_offline)
            (response.gsmSignal ?: 0) < 9 ->
                holder.onlineStatus.setImageResource(R.drawable.ic_network_off)
            (response.gsmSignal ?: 0) < 15 ->
                holder.onlineStatus.setImageResource(R.drawable.ic_network_medium)
            else ->
                holder.onlineStatus.setImageResource(R.drawable.ic_network_on)
        }

        // Ignition makes a first choice between speed and last-data text; the speed, timestamp and
        // device status checks below can override these visibilities.
        if (response.ign == 1) {
            holder.vehicleIgnition.setImageResource(R.drawable.ic_key_on)
            holder.lastData.visibility = View.GONE
            holder.vehicleSpeed.visibility = View.VISIBLE
        } else {
            holder.vehicleIgnition.setImageResource(R.drawable.ic_key_off)
            holder.vehicleSpeed.visibility = View.GONE
            holder.lastData.visibility = View.VISIBLE
        }

        // A null speed still formats as "0 KM" but is hidden here, though the Moving branch later
        // makes the speed view visible again and so shows 0 KM.
        val speed = response.speed ?: 0

        if (response.speed == null) {
            holder.vehicleSpeed.visibility = View.GONE
        }
        holder.vehicleSpeed.text = String.format("%s KM", speed)

        var lastUpdate: String? = response.deviceDateStampText
        // The literal text "null", in any case, counts as a missing timestamp: the text becomes
        // empty and the view is hidden. The Stopped, Idle and offline states below show it again,
        // empty.
        if (response.deviceDateStampText == null || response.deviceDateStampText.equals("null", ignoreCase = true)) {
            holder.lastData.visibility = View.GONE
            lastUpdate = ""
        }

        holder.lastData.text = String.format("%s", lastUpdate)

        holder.locationStatus.visibility = View.GONE

        when {
            // Vehicle type matching ignores case, and a null or unknown type matches no branch and
            // sets no background.
            response.typeOfVehicle.equals("multiWheelTruck", ignoreCase = true) -> {
                holder.vehicleIcon.setBackgroundResource(R.drawable.ic_multi_wheel_truck)
            }
            response.typeOfVehicle.equals("bus", ignoreCase = true) -> {
                holder.vehicleIcon.setBackgroundResource(R.drawable.ic_school_bus)
            }
            response.typeOfVehicle.equals("miniTruck", ignoreCase = true) -> {
                holder.vehicleIcon.setBackgroundResource(R.drawable.ic_mini_truck)
            }
            response.typeOfVehicle.equals("car", ignoreCase = true) -> {
                holder.vehicleIcon.setBackgroundResource(R.drawable.ic_car)
            }
            response.typeOfVehicle.equals("truck", ignoreCase = true) -> {
                holder.vehicleIcon.setBackgroundResource(R.drawable.ic_truck)
            }
            response.typeOfVehicle.equals("jcb", ignoreCase = true) -> {
                holder.vehicleIcon.setBackgroundResource(R.drawable.ic_excavator)
            }
        }

        // Battery info comes as "<state>|<percent>"
        var batteryPercent = 0
        // With these defaults, a missing, "null" or badly split value keeps batteryPercent at 0
        // and falls to the disconnected icon.
        var batteryState = "0"
        val internalBatteryPercent = response.internalBatteryPercent
        if (internalBatteryPercent != null && !internalBatteryPercent.equals("null", ignoreCase = true)) {
            val parts: List<String> = internalBatteryPercent.split("|")

            if (parts.size == 2) {
                // Only a value with exactly two parts is used, and a percent that is not an
                // integer makes parseInt throw NumberFormatException, which bind does not catch.
                batteryPercent = Integer.parseInt(parts[1])
                batteryState = parts[0]
            }
        }

        // Percent 0 wins over any state. States 2 and 3 ignore the percent, while state 1 uses it:
        // "1|25" gives the 15 icon, "1|60" the charging icon and "1|97" full. Any other state
        // shows disconnected.
        if (batteryPercent == 0) {
            holder.deviceBattery.setBackgroundResource(R.drawable.ic_battery_disconnect)
        } else if (batteryState.equals("2", ignoreCase = true)) {
            holder.deviceBattery.setBackgroundResource(R.drawable.ic_battery_full)
        } else if (batteryState.equals("3", ignoreCase = true)) {
            holder.deviceBattery.setBackgroundResource(R.drawable.ic_battery_90)

        } else if (batteryState.equals("1", ignoreCase = true)) {
            if (batteryPercent < 30) {
                holder.deviceBattery.setBackgroundResource(R.drawable.ic_battery_15)

            } else if (batteryPercent < 95) {
                holder.deviceBattery.setBackgroundResource(R.drawable.ic_battery_charging_full)
            } else {
                holder.deviceBattery.setBackgroundResource(R.drawable.ic_battery_full)

            }

        } else {
            holder.deviceBattery.setBackgroundResource(R.drawable.ic_battery_disconnect)
        }

        // Device status is applied last so it overrides the earlier visibilities. Stopped is
        // matched ignoring case, but Moving and Idle only with exact case, and anything else, null
        // included, gets the offline look.
        if (response.deviceStatus?.status != null && response.deviceStatus?.status.equals("Stopped", true)) {
            holder.itemBackground.setBackgroundResource(R.drawable.bg_status_stopped)
            holder.lastData.setBackgroundResource(R.drawable.bg_card_reject)
            holder.vehicleSpeed.visibility = View.GONE
            holder.lastData.visibility = View.VISIBLE
            holder.vehicleStatus.visibility = View.GONE
        } else if (response.deviceStatus?.status != null && response.deviceStatus?.status.equals("Moving")) {
            holder.itemBackground.setBackgroundResource(R.drawable.bg_status_running)
            holder.lastData.setBackgroundResource(R.drawable.bg_card_complete)

            holder.vehicleStatus.visibility = View.VISIBLE
            holder.vehicleSpeed.visibility = View.VISIBLE


            // The blink animation is loaded on each bind from the parent's context and started on
            // the status indicator.
            val blinking: Animation = AnimationUtils.loadAnimation(parent.context, R.anim.blink)
            holder.vehicleStatus.startAnimation(blinking)
        } else if (response.deviceStatus?.status != null && response.deviceStatus?.status.equals("Idle")) {
            holder.itemBackground.setBackgroundResource(R.drawable.bg_status_idle)
            holder.lastData.setBackgroundResource(R.drawable.bg_card_progress)
            // Idle replaces the ignition icon chosen from ign with the idle key.
            holder.vehicleIgnition.setImageResource(R.drawable.ic_key_idle)
            holder.vehicleSpeed.visibility = View.GONE
            holder.vehicleStatus.visibility = View.GONE
            holder.lastData.visibility = View.VISIBLE
        } else {
            holder.itemBackground.setBackgroundResource(R.drawable.bg_status_offline)
            holder.lastData.setBackgroundResource(R.drawable.bg_card_offline)
            holder.vehicleSpeed.visibility = View.GONE
            holder.vehicleStatus.visibility = View.GONE
            holder.lastData.visibility = View.VISIBLE
            holder.gpsStatus.setImageResource(R.drawable.ic_gps_offline)
            holder.vehicleIgnition.setImageResource(R.drawable.ic_key_offline)
        }
    }
}
