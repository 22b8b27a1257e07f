/*
 * Renders one DeviceDailySummary row in a list. The holder inflates its own item binding against
 * the parent without attaching it. bind casts the binding and the item, hands the item to the
 * layout as its model, and writes the display texts by hand. It then flushes pending bindings so
 * the row shows the new values at once. getTimeString turns a full timestamp into a 12-hour clock
 * time.
 */
package com.soldalix.vts.ui.dailysummary

import android.view.LayoutInflater
import android.view.ViewGroup

import com.soldalix.vts.data.model.DeviceDailySummary
import com.soldalix.vts.databinding.DailySummaryItemBinding
import com.belrolin.core.base.BaseRecyclerAdapter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DailySummaryViewHolder constructor(val parent: ViewGroup) :
    BaseRecyclerAdapter.BaseViewHolder(
        DailySummaryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    ) {

    override fun bind(item: Any?) {
        val itemBinding = binding as DailySummaryItemBinding
        // Any item that is not a DeviceDailySummary, null included, makes this cast throw.
        val data = item as DeviceDailySummary
        itemBinding.setItemModel(data)
        bindValues(itemBinding, data)
        itemBinding.executePendingBindings()
    }

    private fun bindValues(holder: DailySummaryItemBinding, data: DeviceDailySummary) {
        holder.vehicleName.text = data.vehicleNo
        // The unit is appended after a space, so a distance of 12.5 shows as 12.5 Km.
        holder.tripDistance.text = String.format("%s %s", data.totalTravelledKM, "Km")
        holder.tripTime.text = data.runningSummaryInTime
        holder.tripMap.text = data.vehicleTripCount.toString()
        holder.tripFuel.text = String.format("%s %s", data.approxFuelUsageInLitre, "Ltrs")

        holder.tripMap.setOnClickListener {
        }

    }


    private fun getTimeString(dateString: String): String {
        val calendar = Calendar.getInstance()
        // An empty or unparseable string leaves the calendar at the current time, so the result is
        // the time of the call.
        if (dateString.isNotEmpty()) {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            try {
                val date = format.parse(dateString)
                calendar.time = date!!
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }

        val timeString = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.time) ?: ""
        return timeString
    }

}
