/*
 * Horizontally paged calendar of weeks. initialize inflates a ViewPager and fills it through
 * CalendarWeekPagerAdapter with the weeks of an LPAppointmentInfo, passing this view along as the
 * adapter's date-selection callback. As pages scroll, the first date of the visible week is
 * formatted and pushed to the AppointmentViewModel as the week label. When a day is chosen, its
 * date is formatted three ways and handed to the view model. initialize must run before any
 * scrolling or selection, because the pager, adapter and view model are first assigned there.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import appointment.scheduler.R
import appointment.viewmodel.AppointmentViewModel
import com.evdedex.lpappointmentscheduler.adapters.CalendarWeekPagerAdapter
import com.evdedex.lpappointmentscheduler.listeners.DateSelectionListener
import app.logging.AppLogger as AppLog
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.lpappointmentscheduler.models.Week
import com.evdedex.lpappointmentscheduler.utils.DateHelper

internal class LPAppointmentWeekView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), DateSelectionListener {
    private val TAG = "LPAppointmentWeekView"
    private lateinit var weekDaysViewPager: ViewPager
    private lateinit var appointmentWeekViewAdapter: CalendarWeekPagerAdapter
    private lateinit var lpAppointmentInfo: LPAppointmentInfo
    private lateinit var viewModel: AppointmentViewModel
    private val isRightToLeft: Boolean = resources.getBoolean(R.bool.lp_appointment_is_right_to_left)

    private fun setupPageListener() {
        //listen for view pager's page scroll changes, update the week date on UI

        weekDaysViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Called repeatedly during a drag with the index of the leftmost visible page, so
                // the label follows the swipe; that index must be valid in visibleWeeks.
                val selectedWeek: Week = lpAppointmentInfo.visibleWeeks[position]
                // The week label is derived from the week's first day, so a week spanning two
                // months shows the earlier one.
                val selectedWeekFirstDate = selectedWeek.days[0].calendar
                val pattern: String = context.resources.getString(R.string.lp_appointment_week_date_format)
                val monthFormatted: String = DateHelper.formatDate(selectedWeekFirstDate, pattern, context)
                viewModel.setWeekDate(monthFormatted)
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onDateSelected(day: Day, dateView: LPAppointmentDateView) {

        // The same day is formatted with three resource patterns, for the header, the week label
        // and the available-slots heading. They are passed to the view model in that order.
        val headerDate = DateHelper.formatDate(day.calendar,
                context.resources.getString(R.string.lp_appointment_header_date_format),context)
        val weekDate = DateHelper.formatDate(day.calendar,
                context.resources.getString(R.string.lp_appointment_week_date_format),context)
        val availableSlotsDate = DateHelper.formatDate(day.calendar,
                context.resources.getString(R.string.lp_appointment_available_date_format),context)

        viewModel.onDateSelected(headerDate, weekDate,availableSlotsDate)
        AppLog.info(TAG, "onDateSelected: $headerDate")
    }

    /**
     * A null lpAppointmentInfo leaves the field as it was, so the adapter creation below throws
     * unless an earlier call already set it.
     */
    fun initialize(context: Context, viewModel: AppointmentViewModel, lpAppointmentInfo: LPAppointmentInfo?) {

        //initialize objects
        lpAppointmentInfo?.also {
            this.lpAppointmentInfo = it
        }

        this.viewModel = viewModel

        //inflate layout containing view pager of calendar week views
        LayoutInflater.from(context).inflate(R.layout.lp_appointment_week_days_container_layout, this, true)

        //Find the view pager
        weekDaysViewPager = findViewById<View>(R.id.weekDaysViewPager) as ViewPager

        //rotate view pager on y axis to show the pages in opposite direction if it's a right to left language
        if (isRightToLeft) {
            // Mirroring the pager around its vertical axis makes swiping move through the weeks in
            // the opposite direction.
            weekDaysViewPager.rotationY = 180f
        }

        //Init appointment week view adapter
        appointmentWeekViewAdapter = CalendarWeekPagerAdapter(context, this.lpAppointmentInfo, this)

        //set the view pager adapter
        weekDaysViewPager.adapter = appointmentWeekViewAdapter

        //Set page change listener on the view pager
        setupPageListener()


    }

}
