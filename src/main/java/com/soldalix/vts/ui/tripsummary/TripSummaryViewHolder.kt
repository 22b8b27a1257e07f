/*
 * Shows one trip summary record in an inflated list row. `bind` casts the generic item and
 * binding, stores the record as the layout's data-binding model, fills each text view directly,
 * then flushes pending bindings. Start and end stamps arrive as full date-time strings and are
 * shown as 12-hour clock times.
 */
package com.soldalix.vts.ui.tripsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soldalix.vts.data.model.TripSummary
import com.soldalix.vts.databinding.TripSummaryItemBinding
import com.belrolin.core.base.BaseRecyclerAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TripSummaryViewHolder(val parent: ViewGroup) :
    BaseRecyclerAdapter.BaseViewHolder(
        TripSummaryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {

    override fun bind(item: Any?) {
        val holder = binding as TripSummaryItemBinding
        val trip = item as TripSummary
        holder.itemModel = trip
        bindValues(holder, item)
        // Applies the itemModel binding now, so the row's content is up to date before it is laid
        // out or recycled.
        holder.executePendingBindings()
    }

    private fun bindValues(holder: TripSummaryItemBinding, trip: TripSummary) {
        holder.vehicleName.text = trip.vehicleNo
        // Both stamps are force-unwrapped, so a record with a null start or end stamp throws here.
        holder.tripStartTime.text = getTimeString(trip.startDeviceDateStamp!!)
        holder.tripEndTime.text = getTimeString(trip.endDeviceDateStamp!!)
        holder.tripDistance.text = String.format(Locale.getDefault(),"%s Km",trip.distanceForRunTime)
        holder.tripTime.text = trip.epochDiffBtwDataToTime
        holder.tripFuel.text = String.format("%s Ltrs",trip.fuelUsage)
    }

    private fun getTimeString(timestamp : String): String? {

        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // If parsing fails, the stack trace is printed and the calendar keeps the current time, so
        // the row shows the present time instead. A stamp ending in 14:07:00 shows as 02:07 PM in
        // an English locale.
        try {
            calendar.time = simpleDateFormat.parse(timestamp)!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())

        return sdf.format(calendar.time)
    }
}
