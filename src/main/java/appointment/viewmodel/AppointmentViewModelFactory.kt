/*
 * Builds the AppointmentViewModel for ViewModelProvider and hands it the LPAppointmentInfo given
 * to the factory. create accepts any requested class that AppointmentViewModel can be assigned to,
 * and throws IllegalArgumentException for any other class.
 */
package appointment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo

/**
 * This class creates an instance of [AppointmentViewModel]
 *
 * @param lpAppointmentInfo LPAppointmentInfo object
 */

@Suppress("UNCHECKED_CAST")
internal class AppointmentViewModelFactory(private val lpAppointmentInfo: LPAppointmentInfo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AppointmentViewModel::class.java)) {
            return AppointmentViewModel(lpAppointmentInfo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
