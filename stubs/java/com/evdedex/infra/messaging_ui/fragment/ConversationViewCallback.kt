// Stand-in for the chat SDK's conversation-screen callback (a vendor messaging SDK; no registry
// serves it). The SDK's conversation screen implements it to show and close the appointment
// scheduler; that screen is not here, so nothing implements it.
package com.evdedex.infra.messaging_ui.fragment

import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo

interface ConversationViewCallback {
    fun showAppointmentScheduler(appointmentInfo: LPAppointmentInfo)

    fun closeAppointmentScheduler()
}
