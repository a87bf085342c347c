package appointmentlog

import com.evdedex.infra.log.LogLevel

/** Receives the appointment scheduler's log lines; the host app adds one to route them to its own log. */
interface AppointmentLogger {
    fun log(level: LogLevel, message: String)
}
