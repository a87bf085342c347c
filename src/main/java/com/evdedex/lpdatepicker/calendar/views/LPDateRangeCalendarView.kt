/*
 * Keeps the shown month, optional month and day bounds and a start/end selection, and redraws
 * everything through render after each change. Setters reduce incoming calendars to the start of a
 * day or month, so before/after checks ignore time of day. Day taps go through onDayClicked, which
 * updates the selection, tells the DateRangeCallback and re-renders. The arrow buttons go through
 * page, which stays inside the visible range and passes the PageChangeCallback a copy of the new
 * month.
 */
package com.evdedex.lpdatepicker.calendar.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import calendar.CalendarUtils
import callbacks.DateRangeCallback
import callbacks.PageChangeCallback
import com.evdedex.lpdatepicker.calendar.models.LPICalendarStyleAttributes.DateSelectionMode
import java.util.Calendar

/**
 * The date picker's month calendar: a month header with previous and next buttons, the weekday
 * names and a grid of days. Days outside the selectable range are greyed and can't be picked; the
 * visible range bounds the months it pages to.
 */
class LPDateRangeCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Always the first of a month at midnight, so comparing it with visibleStart and visibleEnd,
     * also month starts, compares whole months.
     */
    private var currentMonth: Calendar = startOfMonth(Calendar.getInstance())
    private var visibleStart: Calendar? = null
    private var visibleEnd: Calendar? = null
    /**
     * Both selectable bounds are inclusive, because only before and after exclude a day: a day
     * equal to either bound can still be picked.
     */
    private var selectableStart: Calendar? = null
    private var selectableEnd: Calendar? = null
    private var selectMode = DateSelectionMode.FREE_RANGE
    /**
     * In FREE_RANGE mode, a startDate with a null endDate is a range waiting for its second tap.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var calendarListener: DateRangeCallback? = null
    private var pageChangeListener: PageChangeCallback? = null

    private val monthTitle = TextView(context).apply { gravity = Gravity.CENTER }
    private val previousButton = Button(context).apply { text = "<" }
    private val nextButton = Button(context).apply { text = ">" }
    /**
     * 42 cells are six rows of seven. A 31-day month that starts on Saturday has six leading cells
     * and fills 37, so it needs the sixth row.
     */
    private val dayViews = List(42) { TextView(context).apply { gravity = Gravity.CENTER; setPadding(0, 16, 0, 16) } }

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            addView(previousButton)
            addView(monthTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(nextButton)
        })
        addView(LinearLayout(context).apply {
            CalendarUtils.getWeekdayNames(context).forEach { name ->
                addView(TextView(context).apply { text = name; gravity = Gravity.CENTER }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        })
        // chunked(7) makes six rows, and each cell gets an equal width weight.
        dayViews.chunked(7).forEach { week ->
            addView(LinearLayout(context).apply {
                week.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
            })
        }
        previousButton.setOnClickListener { page(-1) }
        nextButton.setOnClickListener { page(1) }
        // Rendering here shows the current month's title and grid before any setter runs.
        render()
    }

    fun setVisibleMonthRange(start: Calendar, end: Calendar) {
        visibleStart = startOfMonth(start)
        visibleEnd = startOfMonth(end)
        render()
    }

    fun setSelectableDateRange(start: Calendar, end: Calendar) {
        selectableStart = startOfDay(start)
        selectableEnd = startOfDay(end)
        render()
    }

    fun setCurrentMonth(calendar: Calendar) {
        currentMonth = startOfMonth(calendar)
        render()
    }

    fun setSelectMode(mode: DateSelectionMode) {
        selectMode = mode
        // Changing the mode drops any selection, including a half-finished range.
        startDate = null
        endDate = null
        render()
    }

    fun setCalendarListener(listener: DateRangeCallback) {
        calendarListener = listener
    }

    fun setOnPageChangeListener(listener: PageChangeCallback) {
        pageChangeListener = listener
    }

    fun getStartDate(): Calendar? = startDate

    fun getEndDate(): Calendar? = endDate

    private fun page(months: Int) {
        val target = (currentMonth.clone() as Calendar).apply { add(Calendar.MONTH, months) }
        // With visibleEnd set to March and March shown, page(1) aims at April, which is after
        // March, so it returns with no change and no callback.
        if (visibleStart?.let { target.before(it) } == true || visibleEnd?.let { target.after(it) } == true) return
        currentMonth = target
        render()
        // The listener gets a clone, so changing it can't move this view's month.
        pageChangeListener?.onPageChanged(currentMonth.clone() as Calendar)
    }

    private fun onDayClicked(day: Calendar) {
        if (selectMode == DateSelectionMode.SINGLE) {
            startDate = day
            endDate = day
            calendarListener?.onDateRangeSelected(day, day)
        } else if (startDate == null || endDate != null) {
            startDate = day
            endDate = null
            calendarListener?.onFirstDateSelected(day)
        } else {
            val first = startDate!!
            // A tap before the pending start swaps the ends so start never follows end: start May
            // 10, then tap May 3, gives May 3 to May 10.
            if (day.before(first)) {
                startDate = day
                endDate = first
            } else {
                endDate = day
            }
            calendarListener?.onDateRangeSelected(startDate!!, endDate!!)
        }
        render()
    }

    private fun render() {
        monthTitle.text = CalendarUtils.getMonthName(currentMonth, context) + " " + currentMonth[Calendar.YEAR]
        // A button is disabled only when the shown month is at its bound; with no bound it stays
        // enabled.
        previousButton.isEnabled = visibleStart?.let { currentMonth.after(it) } ?: true
        nextButton.isEnabled = visibleEnd?.let { currentMonth.before(it) } ?: true
        // The grid starts on the Sunday on or before the first of the month, as the weekday names do.
        val day = (currentMonth.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK)) }
        dayViews.forEach { view ->
            val date = day.clone() as Calendar
            val inMonth = date[Calendar.MONTH] == currentMonth[Calendar.MONTH]
            // A cell is selectable only if its date is in the shown month and not outside either
            // selectable bound.
            val selectable = inMonth && selectableStart?.let { date.before(it) } != true && selectableEnd?.let { date.after(it) } != true
            // Selected means between startDate and endDate inclusive. While endDate is null, only
            // startDate itself is highlighted.
            val selected = startDate?.let { start -> !date.before(start) && !date.after(endDate ?: start) } == true
            view.text = if (inMonth) date[Calendar.DAY_OF_MONTH].toString() else ""
            view.isEnabled = selectable
            view.setTextColor(if (selected) Color.WHITE else if (selectable) Color.BLACK else Color.LTGRAY)
            view.setBackgroundColor(if (selected) Color.rgb(0x1E, 0x63, 0xC6) else Color.TRANSPARENT)
            // Each listener captures its own clone, because day keeps changing as the loop
            // advances.
            view.setOnClickListener(if (selectable) ({ onDayClicked(date) }) else null)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    private fun startOfDay(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun startOfMonth(calendar: Calendar): Calendar = startOfDay(calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
}
