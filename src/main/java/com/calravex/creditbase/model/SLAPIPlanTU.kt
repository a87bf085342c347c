/*
 * Pairs SLAPI plan names with their TU plan names and converts a plan name to its TU form. The
 * lookup walks the entries in declaration order and returns the first one whose SLAPI name
 * contains the input, ignoring case. With no hit, the input comes back unchanged.
 */
package com.calravex.creditbase.model

/**
 * Map of SLAPI plans to TU plans
 */
enum class SLAPIPlanTU(val slapiName: String, val slapiTUName: String) {
    SLAPI_PREMIUM_PLUS_GATED_FREETRIAL(
            "AND_PP_3BGATING_7_DAY_FREE_TRIAL",
            "AND_PP_3BGATING_7_DAY_FREE_TRIAL_TU"
    ),
    MOBILE_SESAME_TURBO_RENT_REPORTING_3B_7_DAY_FREE_TRIAL_1595_MONTHLY(
            "MOBILE_SESAME_TURBO_RENT_REPORTING_3B_7_DAY_FREE_TRIAL_1595_MONTHLY",
            "MOBILE_SESAME_TURBO_RENT_REPORTING_3B_7_DAY_FREE_TRIAL_1595_MONTHLY_TU"
    ),
    SESAME_TURBO_FULL_SCORE_UPDATE(
            "MOBILE_SESAME_TURBO_RENT_REPORTING_3B_1595_MONTHLY",
            "MOBILE_SESAME_TURBO_RENT_REPORTING_3B_1595_MONTHLY_TU"
    ),
    SESAME_TURBO_INTRO_599_1599_SERVICEID(
            "MOBILE_TURBO_6INTRO_1599_MONTHLY",
            "MOBILE_TURBO_6INTRO_1599_MONTHLY_TU"
    ),
    FREETRIAL_TURBO_3BGATING_957(
            "MOBILE_TURBO_3BGATING_7_DAY_FREE_TRIAL_957_MONTHLY",
            "MOBILE_TURBO_3BGATING_7_DAY_FREE_TRIAL_957_MONTHLY_TU"
    )
}

/**
 * Method used to parse SLAPI plan to TU SKU
 */
fun parseSLAPIPlanToTU(value: String): String {
    // A partial input can match several names: "1595_monthly" is contained in both rent-reporting
    // names, so the free-trial one, declared first, wins.
    SLAPIPlanTU.values().forEach {
        if (it.slapiName.contains(value, true)) {
            return it.slapiTUName
        }
    }
    return value
}
