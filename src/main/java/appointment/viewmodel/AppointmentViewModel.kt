package appointment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import appointment.scheduler.AppointmentSelectionListener
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import app.logging.AppLogger as AppLog

/**
 * This class accepts a LPAppointmentInfo object from the constructor and provides these objects as
 * liveData to the classes that are observing to these objects.
 * In addition, it provides a [selectionListener] for [AppointmentSelectionListener]. It is called when
 * an appointment slot is selected.
 * Lastly this class handles necessary operations for subscriptions and unsubscriptions from the [AppointmentSelectionListener]
 *
 * @param lpAppointmentInfo LPAppointmentInfo object
 */
internal class AppointmentViewModel(private val lpAppointmentInfo: LPAppointmentInfo) : ViewModel() {

    private val logTag = "AppointmentSchedulerViewModel"

    private val _appointmentData = MutableLiveData<LPAppointmentInfo>()
    private val _headerDate = MutableLiveData<String>()
    private val _weekDate = MutableLiveData<String>()
    private val _progressVisibility = MutableLiveData<Boolean>()
    private val _selectedSlot = MutableLiveData<AppointmentSlot?>()
    private val _slotsForDay = MutableLiveData<List<AppointmentSlot>?>()

    private var selectedDate: String = ""

    val appointmentData: LiveData<LPAppointmentInfo>
        get() {
            return _appointmentData
        }

    val headerDate: LiveData<String>
        get() {
            return _headerDate
        }

    val weekDate: LiveData<String>
        get() {
            return _weekDate
        }

    val progressVisibility: LiveData<Boolean>
        get() {
            return _progressVisibility
        }

    val selectedSlot: LiveData<AppointmentSlot?>
        get() {
            return _selectedSlot
        }

    val slotsForDay: LiveData<List<AppointmentSlot>?>
        get() {
            return _slotsForDay
        }

    private lateinit var selectionListener: AppointmentSelectionListener

    /**
     * Order matters: the listener must be assigned before observeSelection passes it to addSelectionListener(), or
     * reading the lateinit property throws.
     */
    init {
        _appointmentData.value = lpAppointmentInfo
        initSelectionListener()
        observeSelection()
    }

    private fun observeSelection() {
        AppLog.debug(logTag, "observeAppointmentSelection: Subscribe to appointment selection")
        lpAppointmentInfo.addSelectionListener(selectionListener)
    }

    private fun initSelectionListener() {
        selectionListener = object : AppointmentSelectionListener {
            // Picking a slot publishes it and turns progress on; changing the day turns progress
            // back off.
            override fun onSlotSelected(appointment: AppointmentSlot) {
                _selectedSlot.setSelectedSlot(appointment)
                _progressVisibility.value = true
            }
        }
    }

    /**
     * The cast only succeeds because the receiver is the MutableLiveData backing field.
     */
    private fun LiveData<AppointmentSlot?>.setSelectedSlot(appointment: AppointmentSlot?) {
        (this as MutableLiveData).value = appointment
    }

    /**
     * This method should be called when the user changes a day
     *
     * @param headerDate The date shown in the header
     * @param weekDate The date shown for the week
     * @param selectedDate Key of the selected date, used to find the corresponding slot items for that day
     */
    fun onDateSelected(headerDate : String, weekDate : String, selectedDate : String){
        // Selecting the same date again does nothing, so the current slot selection and progress
        // state are kept.
        if(this.selectedDate != selectedDate){
            setHeaderDate(headerDate)
            setWeekDate(weekDate)

            // The lookup yields null when the map has no entry for this key, and observers receive
            // that null.
            _slotsForDay.value = lpAppointmentInfo.slotsByDay[selectedDate]
            _progressVisibility.value = false

            // The previous day's slot is cleared before the date key is stored.
            _selectedSlot.setSelectedSlot(null)
            lpAppointmentInfo.clearSelectedSlot()

            this.selectedDate = selectedDate
        }
    }

    /**
     * postValue delivers later on the main thread, so the header can arrive after the slots set
     * synchronously above; several posts before delivery keep only the last value.
     */
    fun setHeaderDate(date: String) {
        _headerDate.postValue(date)
    }

    fun setWeekDate(date: String) {
        _weekDate.postValue(date)
    }

    /**
     * Unregisters the same listener instance that was passed to addSelectionListener() in init.
     */
    override fun onCleared() {
        super.onCleared()
        AppLog.debug(logTag, "onCleared: Clear appointment selection subscription")
        lpAppointmentInfo.removeSelectionListener(selectionListener)
    }
}
