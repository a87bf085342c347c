/*
 * Header row of seven week-day titles for the calendar. On construction it inflates a layout, gets
 * the titles from DateHelper, and writes them into the first seven children of the week container.
 * The titles start from the day DateHelper reports as the first day of the week.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import appointment.scheduler.R
import app.logging.AppLogger as AppLog
import com.evdedex.lpappointmentscheduler.utils.DateHelper

internal class LPAppointmentWeekDayView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val isRightToLeft: Boolean = resources.getBoolean(R.bool.lp_appointment_is_right_to_left)

    init {
        setupWeekDayTitles(context, attrs)
    }

    private fun setupWeekDayTitles(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.lp_appointment_calendar_week_days_layout, this, true) as LinearLayout
        val week = view.findViewById<LinearLayout>(R.id.llTitleWeekContainer)
        val weekDays = DateHelper.getWeekDayTitles(context)

        AppLog.debug("LPAppointmentWeekDayView", "Setting week day titles (S, M, T....")
        //Dates shown are the(S, M, T....) i.e weekday titles

        for (i in 0..6) {
            val child = week.getChildAt(i)
            if (child is AppCompatTextView) {
                // Rotates the title list: with a first-day index of 1, slots 0 to 6 get titles 1
                // to 6 and then 0, because of the wrap modulo 7.
                child.text = weekDays[(DateHelper.getFirstDayOfWeek() + i) % 7]
            } else {
                // A child of any other type keeps its layout text and is only logged.
                AppLog.error("LPAppointmentWeekDayView", "Failed to set week day title.Child element is not of type AppCompatTextView")
            }
        }
    }
}
