package com.evdedex.lpappointmentscheduler.models

import java.util.Calendar

/** A day of the scheduler's calendar; only available days have slots and can be selected. */
data class Day(val calendar: Calendar, val isAvailable: Boolean)
