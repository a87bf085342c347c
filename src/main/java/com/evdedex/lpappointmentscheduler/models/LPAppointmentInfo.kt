package com.evdedex.lpappointmentscheduler.models

import appointment.scheduler.AppointmentActionListener
import appointment.scheduler.AppointmentSelectionListener

/**
 * What the appointment scheduler shows: its header title, the slots of each day (keyed by the day's formatted
 * date), the calendar weeks, the display options, and the host's listener. The slot the user picks
 * is kept here and handed to every registered selection listener.
 */
class LPAppointmentInfo(
    val slotsByDay: Map<String, List<AppointmentSlot>>,
    val weeks: List<Week>,
    val visibleWeeks: List<Week>,
    val isCompact: Boolean,
    val isImageHidden: Boolean,
    val listener: AppointmentActionListener,
    val title: String? = null
) {
    private val selectionListeners = mutableListOf<AppointmentSelectionListener>()

    var selectedSlot: AppointmentSlot? = null
        private set

    fun selectSlot(slot: AppointmentSlot) {
        selectedSlot = slot
        selectionListeners.toList().forEach { it.onSlotSelected(slot) }
    }

    fun clearSelectedSlot() {
        selectedSlot = null
    }

    fun addSelectionListener(selectionListener: AppointmentSelectionListener) {
        selectionListeners.add(selectionListener)
    }

    fun removeSelectionListener(selectionListener: AppointmentSelectionListener) {
        selectionListeners.remove(selectionListener)
    }
}
