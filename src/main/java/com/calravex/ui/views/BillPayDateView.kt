/*
 * Shows a bill payment date: on construction it formats the current date into the "today"
 * template, and setDate later stores a new Calendar and rewrites the label. currentDate and
 * calendar are readable by callers but change only in init and setDate, so they match the label
 * last written.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import com.calravex.R
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout
import app.binding.CashBillPayDateBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BillPayDateView : TrackLinearLayout {

    private val binding: CashBillPayDateBinding by lazy {
        CashBillPayDateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    var currentDate: String = ""
        private set

    var calendar: Calendar = Calendar.getInstance()
        private set

    init {

        // Locale.US keeps English month names whatever the device language, so MMMM yields the
        // full English month.
        this.currentDate =
            SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(calendar.time)
        // The template's key placeholder is replaced by the formatted date; init always uses the
        // today template because the calendar holds the current instant.
        binding.currentDateText.text = context.getString(R.string.bill_payment_today_date).replace(
            context.getString(R.string.bill_payment_date_key),
            currentDate
        )
    }

    fun setDate(calendar: Calendar) {
        // The caller's Calendar is stored by reference, so later changes to it show up in calendar
        // but not in currentDate or the label.
        this.calendar = calendar
        this.currentDate = SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(calendar.time)

        // isToday compares against the device's current day at the moment of the call; any other
        // day shows the bare formatted date.
        binding.currentDateText.text = if (DateUtils.isToday(calendar.timeInMillis)) {
            context.getString(R.string.bill_payment_today_date).replace(
                context.getString(R.string.bill_payment_date_key),
                currentDate
            )
        } else {
            currentDate
        }
    }

}
