package appointment.scheduler

import android.widget.ImageView
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot

/**
 * What the host app does for the appointment scheduler: load the agent's avatar, act on a confirmed
 * appointment and close the scheduler.
 */
interface AppointmentActionListener {
    fun loadAvatar(imageView: ImageView, avatarImageUrl: String?)

    fun onAppointmentConfirmed(appointment: AppointmentSlot)

    fun onClose()
}
