/*
 * Turns each week in the appointment info into one swipeable page of day views and keeps a single
 * selected day across all pages. instantiateItem inflates the week layout and fills its children
 * by index from the week's days. Unavailable days are greyed out, and available ones get a click
 * listener. Every selection goes through selectDay, which moves the highlight from the previously
 * stored view to the new one, records the day and notifies the DateSelectionListener. The first
 * available day of page 0 is selected once automatically, and a page that is rebuilt later
 * highlights the day stored in selectedDay again.
 */
package com.evdedex.lpappointmentscheduler.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import appointment.scheduler.R
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.lpappointmentscheduler.views.LPAppointmentDateView
import app.binding.LpAppointmentCalendarWeekBinding
import com.evdedex.lpappointmentscheduler.listeners.DateSelectionListener

/**
 * Adapter for appointment calendar view.
 */
class CalendarWeekPagerAdapter(private val context: Context,
                               private val appointmentInfo: LPAppointmentInfo?,
                               private val lpAppointmentWeekInterface: DateSelectionListener) : PagerAdapter() {

    private var selectedView: LPAppointmentDateView? = null
    private var selectedDay: Day? = null
    /**
     * Read once at construction, so a change in layout direction applies only to adapters created
     * afterwards.
     */
    private val rightToLeft = context.resources.getBoolean(R.bool.lp_appointment_is_right_to_left)
    private var pendingInitialSelection = true

    inner class DayClickListener(private val day: Day, private val dateView: LPAppointmentDateView,
                                 private val layout: LinearLayout, private val position: Int) : View.OnClickListener {

        /**
         * The click goes through the same path as automatic selection, so the listener hears about
         * it the same way.
         */
        override fun onClick(view: View?) = selectDay(day, dateView)
    }

    override fun getCount(): Int {
        // Throws if appointmentInfo or its weeks list is null.
        return appointmentInfo?.weeks!!.size
    }

    /**
     * Inflates one week page and binds its day views.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LpAppointmentCalendarWeekBinding.inflate(LayoutInflater.from(context))
        val weekDaysLayout = binding.weekDaysLayout
        if (rightToLeft) {
            // Mirrors the day row horizontally so that index 0 is drawn on the right.
            weekDaysLayout.rotationY = 180f
        }
        val week = appointmentInfo?.weeks?.get(position)
        week?.days?.forEachIndexed { index, day ->
            val dateView = weekDaysLayout.getChildAt(index) as LPAppointmentDateView
            dateView.setDate(day)

            if (!day.isAvailable) {
                dateView.setInactiveTextColor()
            } else {
                dateView.setClickListener(DayClickListener(day, dateView, weekDaysLayout, position))
                // The flag is cleared on the first available day of page 0, so later rebuilds of
                // page 0 do not select a day on their own.
                if (position == 0 && pendingInitialSelection) {
                    pendingInitialSelection = false
                    selectDay(day, dateView)
                } else if (day === selectedDay) {
                    selectDay(day, dateView)
                }
            }
        }
        container.addView(binding.root)
        // The root view is the page key, matching the identity check in isViewFromObject.
        return binding.root
    }

    private fun selectDay(day: Day, dateView: LPAppointmentDateView) {
        selectedView?.setActive(false)
        dateView.setActive(true)
        selectedView = dateView
        selectedDay = day
        lpAppointmentWeekInterface.onDateSelected(day, dateView)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
