package appointment.scheduler

import com.evdedex.lpappointmentscheduler.models.AppointmentSlot

/**
 * Told which slot the user picked in the appointment scheduler.
 */
interface AppointmentSelectionListener {
    fun onSlotSelected(appointment: AppointmentSlot)
}
