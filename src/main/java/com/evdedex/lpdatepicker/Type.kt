package com.evdedex.lpdatepicker

/**
 * What the picker selects: one date, or a range of dates. Stored by ordinal in CalendarInitInfo.
 */
enum class Type {
    SINGLE,
    RANGE
}
