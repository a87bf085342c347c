/*
 * Opens DatePickerActivity with a CalendarInitInfo in its intent and picks a range by clicking two
 * day cells. It then confirms and checks that the screen returns RESULT_OK with start and end
 * times in seconds, the start positive and before the end. Without the init info, the screen must
 * close at once with RESULT_CANCELED.
 */
package com.evdedex.lpdatepicker

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calravex.R
import com.calravex.host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DatePickerActivityTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun pickedRangeIsReturnedInSeconds() {
        val now = System.currentTimeMillis()
        // The allowed window runs from 40 days before now to 400 days after, in milliseconds at
        // 86,400,000 per day.
        val info = CalendarInitInfo("range", "Pick dates", now - 40L * 86_400_000, now + 400L * 86_400_000, "yyyy-MM-dd")
        val activity = Screens.open(Intent(app, DatePickerActivity::class.java).putExtra("CALENDAR_INIT_INFO", info))
        assertEquals("Pick dates", activity.requireViewById<TextView>(R.id.tvHeader).text.toString())

        // Day cells are the enabled TextViews whose text parses as a number and that take clicks;
        // any other text in the calendar fails the number test.
        val days = Screens.views(activity.requireViewById(R.id.calendarView)).filterIsInstance<TextView>()
            .filter { it.isEnabled && it.text.toString().toIntOrNull() != null && it.hasOnClickListeners() }
        // The first click sets the start and the second the end; picking the second and fourth
        // cells keeps the start before the end, which the final range check needs.
        days[1].performClick()
        days[3].performClick()
        Screens.idle()
        assertTrue(activity.requireViewById<TextView>(R.id.tvStartDate).text.isNotBlank())
        assertTrue(activity.requireViewById<TextView>(R.id.tvEndDate).text.isNotBlank())

        activity.requireViewById<View>(R.id.confirmButton).performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // A default of -1 makes a missing extra fail the range check below.
        val start = result.resultIntent.getLongExtra("RESULT_START_DATE_IN_SECONDS", -1)
        val end = result.resultIntent.getLongExtra("RESULT_END_DATE_IN_SECONDS", -1)
        // start in 1 until end needs both a positive start and a start strictly before the end.
        assertTrue("start $start before end $end", start in 1 until end)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutInitInfoTheScreenClosesCancelled() {
        val activity = Screens.open(Intent(app, DatePickerActivity::class.java))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
