package com.evdedex.lpappointmentscheduler.listeners

import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.views.LPAppointmentDateView

/** Told when the user picks a day in the scheduler's calendar. */
interface DateSelectionListener {
    fun onDateSelected(day: Day, dateView: LPAppointmentDateView)
}
