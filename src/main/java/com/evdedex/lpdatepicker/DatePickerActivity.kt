/*
 * Shows a calendar with month and year spinners for picking one date or a range inside the bounds
 * from a CalendarInitInfo extra, then returns the choice to the caller. onCreate checks the extra
 * and passes it to setupCalendar, which fills the spinners, configures the calendar view and wires
 * every listener. currentDate is the shared state: the spinners write it and push it to the
 * calendar, and the calendar's page callback writes it back and re-selects the spinners. Picked
 * dates are kept as epoch seconds and are returned with RESULT_OK only when confirm is pressed
 * while the view holds both dates.
 */
package com.evdedex.lpdatepicker

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import calendar.CalendarUtils
import com.calravex.R
import callbacks.DateRangeCallback
import callbacks.PageChangeCallback
import com.evdedex.lpdatepicker.calendar.models.LPICalendarStyleAttributes
import databinding.ActivityDatePickerBinding
import java.util.Calendar

class DatePickerActivity : AppCompatActivity() {

    companion object

    private lateinit var binding: ActivityDatePickerBinding

    /**
     * The month being shown. setupCalendar assigns it before any listener is attached, and both
     * spinners and the page callback later replace or mutate it.
     */
    private lateinit var currentDate: Calendar

    /**
     * Epoch seconds of the last reported selection. The range callback writes them and confirm
     * reads them, and they stay null until a selection is reported.
     */
    private var startDateSeconds: Long? = null
    private var endDateSeconds: Long? = null

    /**
     * monthAdapter holds the months list itself, so months is cleared and refilled in place and
     * then notified rather than replaced.
     */
    private val years = mutableListOf<Int>()
    private val months = mutableListOf<String>()
    private var dateFormat = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDatePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The picker cannot run without its setup, so a missing or null extra ends the activity as
        // cancelled.
        if (intent.hasExtra("CALENDAR_INIT_INFO")) {
            val calendarInitInfo = intent.getParcelableExtra<CalendarInitInfo>("CALENDAR_INIT_INFO")
            if (calendarInitInfo == null) {
                finishWithCancel()
                return
            }
            setupCalendar(calendarInitInfo!!)
        } else {
            finishWithCancel()
        }
    }

    private fun finishWithCancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun setupCalendar(calendarInitInfo: CalendarInitInfo) {
        dateFormat = calendarInitInfo.dateFormat
        binding.tvHeader.text = calendarInitInfo.title

        val startCalendar = CalendarUtils.calendarForMillis(calendarInitInfo.startDate)
        val endCalendar = CalendarUtils.calendarForMillis(calendarInitInfo.endDate)
        val today = Calendar.getInstance().timeInMillis

        // Opens on today when it lies within [startDate, endDate], otherwise on the nearer bound;
        // for example, a range entirely in the past opens on its end date.
        currentDate = when {
            today in calendarInitInfo.startDate..calendarInitInfo.endDate -> {
                CalendarUtils.calendarForMillis(today)
            }

            today < calendarInitInfo.startDate -> {
                CalendarUtils.calendarForMillis(calendarInitInfo.startDate)
            }

            today > calendarInitInfo.endDate -> {
                CalendarUtils.calendarForMillis(calendarInitInfo.endDate)
            }

            else -> currentDate
        }


        // All twelve names indexed by Calendar.MONTH, used to turn a spinner label back into a
        // month number.
        val monthNames = CalendarUtils.getMonthNames(this@DatePickerActivity)

        // The spinner lists only the months of currentDate's year that fall inside the range, so
        // its positions need not match month numbers.
        months.addAll(
            CalendarUtils.getMonthNamesInRange(
                startCalendar,
                endCalendar,
                currentDate,
                this@DatePickerActivity
            )
        )
        val monthAdapter = ArrayAdapter(this, R.layout.lp_spinner_item, months)
        binding.spMonth.adapter = monthAdapter

        binding.spMonth.isSelected = false
        val currentMonthName = monthNames[currentDate.get(Calendar.MONTH)]
        val currentMonthIndex = months.indexOf(currentMonthName)
        binding.spMonth.setSelection(currentMonthIndex, true)
        binding.spMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes the filtered list, so the label is mapped through
                // monthNames to get the real month number.
                val selectedMonth = months[position]
                val newMonthInt = monthNames.indexOf(selectedMonth)

                // The day is reset to 1 before the month changes, so that the 31st moved into a
                // 30-day month does not roll over into the following month.
                currentDate[Calendar.DAY_OF_MONTH] = 1
                currentDate[Calendar.MONTH] = newMonthInt

                binding.calendarView.setCurrentMonth(currentDate)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit

        }

        // The year list is built once from the two bounds and is never refilled.
        years.addAll(CalendarUtils.getYearRange(startCalendar, endCalendar))
        val yearAdapter = ArrayAdapter(this, R.layout.lp_spinner_item, years)
        binding.spYear.adapter = yearAdapter
        binding.spYear.isSelected = false
        val currentYearIndex = years.indexOf(currentDate.get(Calendar.YEAR))
        binding.spYear.setSelection(currentYearIndex, true)
        binding.spYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedYear = years[position]
                // Only the year changes while the month and day are kept. For example, March in a
                // year whose range starts in June falls before the start and gets clamped below.
                currentDate[Calendar.YEAR] = selectedYear

                // 1: clamped to the start date, 2: clamped to the end date
                var shouldResetMonth = 0
                // Clamping assigns a clone of the bound, so later writes to currentDate never
                // alter startCalendar or endCalendar.
                when {
                    currentDate.before(startCalendar) -> {
                        currentDate = startCalendar.clone() as Calendar
                        shouldResetMonth = 1
                    }

                    currentDate.after(endCalendar) -> {
                        currentDate = endCalendar.clone() as Calendar
                        shouldResetMonth = 2
                    }
                }

                // Which months are allowed depends on the year, so the labels are rebuilt for the
                // new year before a month is re-selected.
                months.clear()
                months.addAll(
                    CalendarUtils.getMonthNamesInRange(
                        startCalendar,
                        endCalendar,
                        currentDate,
                        this@DatePickerActivity
                    )
                )
                binding.calendarView.setCurrentMonth(currentDate)
                // After clamping to the start or end, the bound's month is the first or last entry
                // of the rebuilt list. Otherwise the same month name is looked up in the new list.
                when (shouldResetMonth) {
                    1 -> {
                        binding.spMonth.setSelection(0)
                    }

                    2 -> {
                        binding.spMonth.setSelection(months.lastIndex)
                    }

                    else -> {
                        binding.spMonth.setSelection(
                            months.indexOf(
                                CalendarUtils.getMonthName(
                                    currentDate,
                                    this@DatePickerActivity
                                )
                            )
                        )
                    }
                }
                monthAdapter.notifyDataSetChanged()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit

        }

        binding.calendarView.apply {
            setVisibleMonthRange(startCalendar, endCalendar)
            setSelectableDateRange(startCalendar, endCalendar)
            setCurrentMonth(currentDate)

            setSelectMode(LPICalendarStyleAttributes.DateSelectionMode.FREE_RANGE)
            when (calendarInitInfo.type) {
                Type.SINGLE -> setSelectMode(LPICalendarStyleAttributes.DateSelectionMode.SINGLE)
                Type.RANGE -> setSelectMode(LPICalendarStyleAttributes.DateSelectionMode.FREE_RANGE)
            }


            // In RANGE mode both dates are formatted with their weekdays. In SINGLE mode only the
            // start is shown, centred, while both second values are still stored.
            setCalendarListener(object : DateRangeCallback {
                override fun onFirstDateSelected(startDate: Calendar) = Unit

                override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                    binding.bottomWrapper.visibility = View.VISIBLE
                    // Integer division drops the milliseconds; for example, 1700000000999 ms
                    // becomes 1700000000 s.
                    startDateSeconds = startDate.timeInMillis / 1000
                    endDateSeconds = endDate.timeInMillis / 1000

                    if (calendarInitInfo.type == Type.RANGE) {
                        binding.tvEndDate.visibility = View.VISIBLE
                        binding.tvEndDayOfWeek.visibility = View.VISIBLE
                        binding.imgArrow.visibility = View.VISIBLE
                        binding.tvStartDate.text = CalendarUtils.formatDate(
                            startDate,
                            getString(R.string.lp_datepicker_date_text_format),
                            this@DatePickerActivity
                        )
                        binding.tvStartDayOfWeek.text = CalendarUtils.getWeekdayName(
                            startDate,
                            this@DatePickerActivity
                        )
                        binding.tvEndDate.text = CalendarUtils.formatDate(
                            endDate,
                            getString(R.string.lp_datepicker_date_text_format),
                            this@DatePickerActivity
                        )

                        binding.tvEndDayOfWeek.text = CalendarUtils.getWeekdayName(
                            endDate,
                            this@DatePickerActivity
                        )
                    } else {
                        binding.tvStartDate.gravity = Gravity.CENTER_HORIZONTAL
                        binding.tvStartDayOfWeek.gravity = Gravity.CENTER_HORIZONTAL
                        binding.tvStartDate.text = CalendarUtils.formatDate(
                            startDate,
                            getString(R.string.lp_datepicker_date_text_format),
                            this@DatePickerActivity
                        )
                        binding.tvStartDayOfWeek.text = CalendarUtils.getWeekdayName(
                            startDate,
                            this@DatePickerActivity
                        )
                    }
                }

            })

            setOnPageChangeListener(object : PageChangeCallback {
                override fun onPageChanged(calendar: Calendar) {
                    // The year is compared before currentDate is replaced, because the month
                    // labels only need rebuilding when the page moves into another year.
                    val shouldUpdateMonthList = calendar[Calendar.YEAR] != currentDate[Calendar.YEAR]
                    currentDate = calendar.clone() as Calendar
                    if (shouldUpdateMonthList) {
                        months.clear()
                        months.addAll(
                            CalendarUtils.getMonthNamesInRange(
                                startCalendar,
                                endCalendar,
                                currentDate,
                                this@DatePickerActivity
                            )
                        )
                    }
                    // Brings both spinners in line with the page the calendar now shows.
                    binding.spMonth.setSelection(
                        months.indexOf(
                            CalendarUtils.getMonthName(
                                currentDate,
                                this@DatePickerActivity
                            )
                        )
                    )
                    monthAdapter.notifyDataSetChanged()

                    binding.spYear.setSelection(years.indexOf(currentDate.get(Calendar.YEAR)))
                    yearAdapter.notifyDataSetChanged()

                }

            })
        }

        binding.cancelButton.setOnClickListener {
            finishWithCancel()
        }

        binding.confirmButton.setOnClickListener {
            // The check reads the view's dates, but the values returned are the seconds saved by
            // the range callback.
            if (binding.calendarView.getStartDate() != null && binding.calendarView.getEndDate() != null) {
                // The result reuses the launching intent, so its original extras,
                // CALENDAR_INIT_INFO included, go back alongside the two second values.
                intent.putExtra("RESULT_START_DATE_IN_SECONDS", startDateSeconds)
                intent.putExtra("RESULT_END_DATE_IN_SECONDS", endDateSeconds)
                setResult(RESULT_OK, intent)
            } else {
                setResult(RESULT_CANCELED)
            }

            finish()
        }
    }
}
