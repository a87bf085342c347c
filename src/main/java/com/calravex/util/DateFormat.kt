/*
 * Names each date or time pattern by its layout so callers pass a constant. value is the pattern
 * string that DateUtils hands to the Joda and threeten formatters.
 */
package com.calravex.util

enum class DateFormat(val value: String) {
        MM_DD_YYYY("MM/dd/yyyy"),
        MMMM_DD_H_MM_A("MMMM dd, h:mm a"),
        MMM_DD_H_MM_A("MMM dd h:mma"),
        H_MM_A("h:mm a"),
        MMMM_DD_YYYY("MMMM dd, yyyy"),
        MMM("MMM"),
        MMM_D("MMM d"),
        MMM_DD_YYYY_H_MM_A("MMM. dd, yyyy h:mma"),
        MMMM_YYYY("MMMM yyyy"),
        M_DD("M/dd"),
        MMMM("MMMM"),
        YYYY_MM_DD("yyyy-MM-dd"),
        MM_DD_YY("MM/dd/yy"),
        MMM_DD_YYYY("MMM dd, yyyy"),
        MM_DD("MM/dd"),
        H_MMA("h:mma"),
        MM_YYYY("MMyyyy")
    }
