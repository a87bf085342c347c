package belteVel

import com.calravex.sdk.model.PlusLPOption

/**
 * Bureau count and trial-or-full are independent; each helper tests one.
 */
fun PlusLPOption.isThreeBureau() =
    this == PlusLPOption.THREEBUREAU_FREE_TRIAL || this == PlusLPOption.THREEBUREAU_FULL

fun PlusLPOption.isFullPlan() =
    this == PlusLPOption.ONEBUREAU_FULL || this == PlusLPOption.THREEBUREAU_FULL

/** The full-plan test, for callers that ask the utility rather than the option. */
object PlusLPOptionUtils {
    @JvmStatic
    fun isFullPlan(option: PlusLPOption): Boolean = option.isFullPlan()
}
