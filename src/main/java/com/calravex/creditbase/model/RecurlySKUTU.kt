package com.calravex.creditbase.model

/**
 * Map of Recurly SKUs to TU SKUs
 */
enum class RecurlySKUTU(val recurlySKU: String, val recurlyTUSKU: String) {

    SKU_PREMIUM_PLUS_GATED_FREETRIAL(
            "AND_PP_3BGATING_7_DAY_FREE_TRIAL",
            "and_pp_3bgating_7_day_free_trial_tu"
    ), // Premium+ Gated/Freetrial SKU
    /**
     * Shares its TU SKU with the entry above, so both plan codes map to one TU SKU.
     */
    SKU_PREMIUM_PLUS_GATED_FREETRIAL_NEW(
            "ppand_3bgating_freetrial",
            "and_pp_3bgating_7_day_free_trial_tu"
    ), // Premium+ Gated/Freetrial NEW SKU
    SKU_TURBO_3BGATING_957_FREETRIAL(
            "turbom_3bgating_957_freetrial",
            "mob_turbo_3bgating_7_day_free_trial_957_monthly_tu"
    ) // Turbo 9.57 Sku
}

/**
 * Method used to parse Recurly SKU to TU SKU
 */
fun parseRecurlySKUToTU(recurlyPlanCode: String?): String? {
    // A null code returns null.
    recurlyPlanCode?.let {
        // Matches when the Recurly SKU contains the given code, ignoring case, so a partial code
        // maps to the first entry in declaration order.
        RecurlySKUTU.values().forEach { RecurlySKUTU ->
            if (RecurlySKUTU.recurlySKU.contains(recurlyPlanCode, true)) {
                return RecurlySKUTU.recurlyTUSKU
            }
        }
    }
    // Unmatched codes come back unchanged.
    return recurlyPlanCode
}
