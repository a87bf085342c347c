/*
 * Implements ICSPreferences by forwarding the two counts and the view-date setter to the
 * CSPreferences object. The badge and date flags come from delegates built over the injected
 * SharedPreferences.
 */
package com.calravex.util

import android.content.SharedPreferences
import com.calravex.creditbase.domain.BooleanPreferenceDelegate
import com.calravex.creditbase.domain.LongPreferenceDelegate
import javax.inject.Inject

class DefaultCSPreferences @Inject constructor(private val sharedPreferences: SharedPreferences) : ICSPreferences {

    override val aoopCreditLimitCCCount:Int
        get() = CSPreferences.getAoopCreditLimitCCCount()
    override val aoopCreditLimitPos:Int
        get() = CSPreferences.getAoopCreditLimitPos()

    override fun setCCOffersViewDate(value: Long) {
        CSPreferences.setCCOffersViewDate(value)
    }

    /**
     * A new delegate is created on every read of this property, always over the same
     * SharedPreferences and key, with false as its default.
     */
    override val seenTUNewBadge: BooleanPreferenceDelegate
        get() = BooleanPreferenceDelegate(sharedPreferences, SeenTuNewBadgeKey, false)

    override val myActionsDateDelegate: LongPreferenceDelegate
        get() = LongPreferenceDelegate(sharedPreferences, MyActionsDateKey)

    /**
     * These strings are the keys the delegates are built with, so changing one points that
     * delegate at a different key.
     */
    companion object {
        const val SeenTuNewBadgeKey = "seen_tu_new_badge"
        const val MyActionsDateKey = "my_actions_date"
    }
}
