package com.calravex.util

import com.calravex.creditbase.domain.BooleanPreferenceDelegate
import com.calravex.creditbase.domain.LongPreferenceDelegate

/**
 * The app preferences that injected classes read and write.
 */
interface ICSPreferences {
    val aoopCreditLimitCCCount: Int
    val aoopCreditLimitPos: Int

    fun setCCOffersViewDate(value: Long)

    val seenTUNewBadge: BooleanPreferenceDelegate

    val myActionsDateDelegate: LongPreferenceDelegate
}
