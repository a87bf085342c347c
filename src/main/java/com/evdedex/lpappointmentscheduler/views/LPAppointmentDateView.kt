/*
 * A single day-of-month cell in the calendar week. It inflates the week-day binding, shows the day
 * number of the Day given to setDate, and lets callers attach a click listener, a selected
 * background or an inactive text color. Two cells are equal when DateHelper.isSameDay says their
 * days match, and the hash is built from year and day of year to agree with that.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import appointment.scheduler.R
import app.binding.WeekDayBinding
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.utils.DateHelper
import java.util.Calendar

class LPAppointmentDateView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this frame immediately, so every setter below works on the same
     * text view from construction on.
     */
    private val dayText: AppCompatTextView = WeekDayBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true).dayOfMonthText
    /**
     * Set only by setDate; equals and hashCode read it, so calling them before setDate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentDay: Day

    fun setClickListener(listener: View.OnClickListener) {
        dayText.setOnClickListener(listener)
    }

    fun setActive(isActive: Boolean) {
        // Passing false clears the background entirely rather than restoring a default one.
        dayText.background = if (isActive) context.getDrawable(R.drawable.lp_selected_appointment_date_bg) else null
    }

    fun setInactiveTextColor() {
        dayText.setTextColor(ContextCompat.getColor(context, R.color.lp_appointment_week_day_inactive_text_color))
    }

    fun setDate(day: Day) {
        currentDay = day
        dayText.text = day.calendar.get(Calendar.DAY_OF_MONTH).toString()
    }

    override fun equals(other: Any?): Boolean {
        other?.let { object1 ->
            if (object1::class == LPAppointmentDateView::class) {
                // Compares only the held days, not the view state, so two different cells showing
                // the same date count as equal.
                return DateHelper.isSameDay(currentDay.calendar, (object1 as LPAppointmentDateView).currentDay.calendar)
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Year and day of year together identify a date, so cells that compare equal also share a
        // hash.
        var result = currentDay.calendar.get(Calendar.YEAR)
        result = 31 * result + currentDay.calendar.get(Calendar.DAY_OF_YEAR)
        return result
    }
}
