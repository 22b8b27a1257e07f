/*
 * Robolectric tests that fix the rules of the core utilities. They cover PrefManager's typed reads
 * and writes, CalenderUtil's date arithmetic and parsing, and Utility's mobile-number check. They
 * also cover BaseDataSource's mapping of Retrofit responses to Resource and
 * BaseViewModel.fetchData's error and offline paths. The last group covers BaseRecyclerAdapter
 * taps, LabelledSpinner selection and SingleLiveEvent delivery. Most tests call the utility
 * directly and check prefs, LiveData values or shadows at once. performNetworkCall's states come
 * asynchronously, so waitUntil keeps idling the main looper until both have arrived.
 */
package com.belrolin.core

import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.base.BaseDataSource
import com.belrolin.core.base.BaseRecyclerAdapter
import com.belrolin.core.base.BaseViewModel
import com.belrolin.core.manager.PrefManager
import com.belrolin.core.network.Resource
import com.belrolin.core.network.Resource.Status.ERROR
import com.belrolin.core.network.Resource.Status.LOADING
import com.belrolin.core.network.Resource.Status.SUCCESS
import com.belrolin.core.network.performNetworkCall
import com.belrolin.core.util.CalenderUtil
import com.belrolin.core.util.SingleLiveEvent
import com.belrolin.core.util.Utility
import com.belrolin.core.widget.LabelledSpinner
import com.google.gson.Gson
import com.soldalix.vts.app
import com.soldalix.vts.data.model.TripSummary
import com.soldalix.vts.prefs
import com.soldalix.vts.ui.tripsummary.TripSummaryViewHolder
import com.soldalix.vts.waitUntil
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.io.IOException
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun prefsStoreBooleansAndWholeNumbers() {
        PrefManager[prefs, "IsLoggedIn"] = true
        // Gson reads the JSON number 15 as the Double 15.0. The stored string must parse with
        // toInt, so the whole-number value has to be stored as "15", since toInt on "15.0" would
        // throw.
        PrefManager[prefs, "frequency"] = Gson().fromJson("{\"f\":15}", Map::class.java)["f"]
        PrefManager[prefs, "latitude"] = 12.97
        assertTrue(prefs.getBoolean("IsLoggedIn", false))
        assertEquals(15, prefs.getString("frequency", null)!!.toInt())
        // The double 12.97 reads back as the string "12.97" when the default passed is a String.
        assertEquals("12.97", PrefManager[prefs, "latitude", ""])
        assertEquals(true, PrefManager[prefs, "IsLoggedIn", false])
        // A key never written returns the given default, here true.
        assertEquals(true, PrefManager[prefs, "onboard", true])
        assertEquals("none", PrefManager[prefs, "token", "none"])
        with(PrefManager) {
            // Inside with(PrefManager) the set extension is usable on prefs; setting null removes
            // the key, as the contains check after the block confirms.
            prefs.set("token", "abc")
            assertEquals("abc", prefs.getString("token", null))
            prefs.set("token", null)
        }
        assertFalse(prefs.contains("token"))
    }

    @Test
    fun calendarFieldsApplyAsCallersGiveThem() {
        val day = Calendar.getInstance().apply { set(2021, Calendar.MARCH, 15, 10, 20, 30); set(Calendar.MILLISECOND, 0) }
        // Builds the same day with only hour, minute and second replaced, working on a clone so
        // day keeps its own time.
        val at = { h: Int, m: Int, s: Int -> (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m); set(Calendar.SECOND, s) }.timeInMillis }
        assertEquals(day.timeInMillis, CalenderUtil.getTimeInMS(day))
        assertEquals(at(23, 59, 59), CalenderUtil.getTimeInMS(day, hourOfDay = 23, minuteOfDay = 59, secondOfDay = 59))
        // The overridden fields in the call before did not change day itself.
        assertEquals(at(10, 20, 30), day.timeInMillis)
        // getDateInMS drops the time of day, giving midnight of the same day.
        assertEquals(at(0, 0, 0), CalenderUtil.getDateInMS(day))
        // monthOfYear is zero-based as in Calendar, so 0 formats as month "01".
        assertEquals("2021-01-05", CalenderUtil.getDate(day, year = 2021, monthOfYear = 0, dayOfMonth = 5, dateFormat = "yyyy-MM-dd"))
        // Fields not passed come from day, so only the day of month changes.
        assertEquals("2021-03-05", CalenderUtil.getDate(day, dayOfMonth = 5, dateFormat = "yyyy-MM-dd"))
        val endOfToday = CalenderUtil.getTimeInMS(hourOfDay = 23, minuteOfDay = 59, secondOfDay = 59)
        // With no calendar given, the current time is used; the window allows up to one second of
        // drift and less than a full day ahead.
        assertTrue(endOfToday - System.currentTimeMillis() in -1000 until 86_400_000)
        val parsed = CalenderUtil.getDateFromString("15 March 2021 - Monday", "dd MMMM yyyy - EEEE")!!
        // A parsed date carries no time, so it equals midnight of the day.
        assertEquals(at(0, 0, 0), parsed.timeInMillis)
        // Text that does not match the pattern gives null rather than throwing.
        assertNull(CalenderUtil.getDateFromString("yesterday", "dd MMMM yyyy - EEEE"))
        assertTrue(Utility.isValidMobileNumber("9876543210"))
        // Each string must be rejected; the string itself is the failure message, so a failing
        // case names itself.
        for (bad in listOf("987654321", "98765432100", "98765 4321", "+919876543")) assertFalse(bad, Utility.isValidMobileNumber(bad))
    }

    private class Source : BaseDataSource() {
        /**
         * runBlocking lets the tests call the suspending getResult synchronously.
         */
        fun <T> of(call: suspend () -> Response<T>) = runBlocking { getResult(call) }
    }

    @Test
    fun networkResultsBecomeResources() {
        // A success response with a body becomes a success Resource holding that body.
        assertEquals(Resource.success("ok"), Source().of { Response.success("ok") })
        val notFound = Source().of { Response.error<String>(404, "".toResponseBody()) }
        assertEquals(ERROR, notFound.status)
        // An HTTP error becomes ERROR with a message that starts with the status code.
        assertTrue(notFound.message!!.startsWith("404"))
        // A 204 with a null body counts as an error, not as a success holding null.
        assertEquals(ERROR, Source().of { Response.success<String>(204, null) }.status)
        // A thrown IOException becomes an error whose message is the exception's message.
        assertEquals(Resource.error<String>("timeout"), Source().of<String> { throw IOException("timeout") })

        val states = ArrayList<Resource<String>>()
        // observeForever needs no lifecycle owner; the expected order is LOADING first, then the
        // block's result.
        performNetworkCall { Resource.success("body") }.observeForever { states.add(it) }
        waitUntil { states.size == 2 }
        assertEquals(listOf(LOADING, SUCCESS), states.map { it.status })
    }

    @Test
    fun fetchDataWithoutNetworkFailsWithNoInternet() {
        val owner = host()
        val model = object : BaseViewModel<String>(app) {}
        val failures = ArrayList<String>()
        val callbacks = object : ApiInterface<String> {
            // Loading and success calls are recorded under their names, so the failures list also
            // proves they never happened.
            override fun onLoading() = fail("loading")
            override fun onSuccess(data: String) = fail("success")
            override fun onFailure(message: String) { failures.add(message) }
            private fun fail(what: String) { failures.add(what) }
        }
        val source = MutableLiveData(Resource.error<String>("500 Server Error"))
        // An error already held in the source reaches onFailure with its message, and onLoading is
        // not called.
        model.fetchData(owner, source, callbacks)
        assertEquals(listOf("500 Server Error"), failures)

        // With no active network, the view model sees itself as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = MutableLiveData(Resource.success("stale"))
        // Offline, fetchData reports "NO_INTERNET" once and ignores the success value held by the
        // source.
        model.fetchData(owner, offline, callbacks)
        val target = MutableLiveData<Resource<String>>()
        // The overload with a target LiveData writes an error Resource into the target instead;
        // the failures list stays at two entries.
        model.fetchData(owner, target, offline)
        assertEquals(listOf("500 Server Error", "NO_INTERNET"), failures)
        assertEquals(Resource.error<String>("NO_INTERNET"), target.value)
        // Neither offline call subscribed to the source.
        assertFalse(offline.hasObservers())
    }

    @Test
    fun listTapsGivePositionsAndEventsDeliverOnce() {
        val activity = host()
        val trip = { no: String -> Gson().fromJson("{\"vehicleNo\":\"$no\",\"startDeviceDateStamp\":\"2021-03-15 09:00:00\",\"endDeviceDateStamp\":\"2021-03-15 10:00:00\"}", TripSummary::class.java) }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = BaseRecyclerAdapter(TripSummaryViewHolder::class.java, arrayListOf(trip("KA01"), trip("KA02")))
        val taps = ArrayList<Int>()
        list.addOnItemTouchListener(BaseRecyclerAdapter.RecyclerTouchListener(activity, object : BaseRecyclerAdapter.ClickListener {
            override fun onClick(view: View, position: Int) { taps.add(position) }
        }))
        // Measured and laid out by hand at 480 by 4000, so both rows get views without being
        // attached to a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        val second = list.getChildAt(1)
        assertEquals("KA02", second.findViewById<TextView>(com.soldalix.vts.R.id.vehicle_name).text)
        val tap = { y: Float ->
            val t = SystemClock.uptimeMillis()
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, y, 0))
        }
        // A tap inside the second row reports position 1.
        tap(second.top + 5f)
        // A tap at y 3990, below both rows, reports nothing, so taps holds only 1.
        tap(3990f)
        assertEquals(listOf(1), taps)

        val spinner = LayoutInflater.from(activity).inflate(com.soldalix.vts.R.layout.current_status_fragment, null)
            .findViewById<LabelledSpinner>(com.soldalix.vts.R.id.sp_user)
        // The label text comes from the current_status_fragment layout.
        assertEquals("User", spinner.findViewById<TextView>(R.id.spinner_label).text)
        spinner.setItemsArray(arrayListOf("KA01", "KA02", "KA03"))
        spinner.setSelection(2)
        assertEquals("KA03", spinner.spinner.selectedItem)
        spinner.setItemsArray(arrayListOf("MH01", "MH02"))
        // Replacing the items resets the selection to the first new item.
        assertEquals("MH01", spinner.spinner.selectedItem)

        val event = SingleLiveEvent<String>()
        val seen = ArrayList<String>()
        event.value = "otp sent"
        // A value set before anyone observes is still delivered, but only to the first observer.
        event.observe(activity) { seen.add("first $it") }
        event.observe(activity) { seen.add("second $it") }
        event.value = "registered"
        // The second observer never receives a value, even for one set after both are registered.
        assertEquals(listOf("first otp sent", "first registered"), seen)
    }
}
