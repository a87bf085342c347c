package com.evdedex.lpdatepicker.calendar.models

/**
 * Style settings of the date picker's calendar view.
 */
interface LPICalendarStyleAttributes {

    /** SINGLE: one tap selects one day. FREE_RANGE: the first tap starts a range, the second ends it. */
    enum class DateSelectionMode {
        SINGLE,
        FREE_RANGE
    }
}
