package appointment.scheduler

import android.content.Context
import appointmentlog.AppointmentLogger
import com.evdedex.infra.log.LogLevel
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.lpappointmentscheduler.models.Week
import com.evdedex.lpappointmentscheduler.utils.DateHelper
import java.util.Calendar
import org.json.JSONObject

/**
 * Entry point of the appointment scheduler: builds what the scheduler shows from the agent's
 * appointment list and hands its log lines to the loggers the host app added.
 *
 * The list is read in the form the host's confirmation sends back for one slot: an array "slots"
 * of objects with "id", "start" and optional "end" (epoch seconds), "title", "description" and
 * "imageUrl"; "title" (the header), "compact" and "hideImage" are optional.
 */
class AppointmentSchedulerManager private constructor() {

    private val loggers = mutableListOf<AppointmentLogger>()

    fun addLogger(logger: AppointmentLogger) {
        loggers.add(logger)
    }

    fun removeLogger(logger: AppointmentLogger) {
        loggers.remove(logger)
    }

    private fun log(level: LogLevel, message: String) {
        loggers.toList().forEach { it.log(level, message) }
    }

    /** The scheduler's content for [data], or null when it holds no slot list. */
    fun createAppointmentInfo(context: Context, data: JSONObject, listener: AppointmentActionListener): LPAppointmentInfo? {
        val slotsJson = data.optJSONArray("slots")
        if (slotsJson == null) {
            log(LogLevel.ERROR, "createAppointmentInfo: no slots in appointment data")
            return null
        }
        val slots = (0 until slotsJson.length()).mapNotNull { index ->
            slotsJson.optJSONObject(index)?.let {
                AppointmentSlot(
                    id = it.optString("id"),
                    startTime = it.optLong("start") * 1000,
                    endTime = it.optLong("end") * 1000,
                    title = it.optString("title").ifEmpty { null },
                    description = it.optString("description").ifEmpty { null },
                    imageUrl = it.optString("imageUrl").ifEmpty { null }
                )
            }
        }.sortedBy { it.startTime }
        val keyPattern = context.getString(R.string.lp_appointment_available_date_format)
        val slotsByDay = slots.groupBy { DateHelper.format(it.startTime, keyPattern, context) }
        val weeks = buildWeeks(slots, slotsByDay.keys, keyPattern, context)
        log(LogLevel.DEBUG, "createAppointmentInfo: ${slots.size} slots in ${weeks.size} weeks")
        return LPAppointmentInfo(
            slotsByDay = slotsByDay,
            weeks = weeks,
            visibleWeeks = weeks,
            isCompact = data.optBoolean("compact"),
            isImageHidden = data.optBoolean("hideImage"),
            listener = listener,
            title = data.optString("title").ifEmpty { null }
        )
    }

    /** Whole weeks from the first slot's week to the last slot's; a day is available when it has slots. */
    private fun buildWeeks(slots: List<AppointmentSlot>, availableKeys: Set<String>, keyPattern: String, context: Context): List<Week> {
        if (slots.isEmpty()) return emptyList()
        val day = Calendar.getInstance().apply {
            timeInMillis = slots.first().startTime
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            while (get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) add(Calendar.DAY_OF_MONTH, -1)
        }
        val last = slots.last().startTime
        val weeks = mutableListOf<Week>()
        while (day.timeInMillis <= last) {
            val days = (0 until 7).map {
                val date = day.clone() as Calendar
                day.add(Calendar.DAY_OF_MONTH, 1)
                Day(date, DateHelper.formatDate(date, keyPattern, context) in availableKeys)
            }
            weeks.add(Week(days))
        }
        return weeks
    }

    companion object {
        @JvmStatic
        val instance = AppointmentSchedulerManager()
    }
}
