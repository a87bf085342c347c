package com.evdedex.lpappointmentscheduler.models

/** One calendar page: the days of a week, in the order they are shown. */
data class Week(val days: List<Day>)
