package com.evdedex.lpappointmentscheduler.models

/**
 * One bookable appointment. Times are epoch milliseconds; an endTime of 0 means the slot has no
 * end time. Two slots are equal when all their fields match.
 */
data class AppointmentSlot(
    val id: String,
    val startTime: Long,
    val endTime: Long,
    val title: String?,
    val description: String?,
    val imageUrl: String?
)
