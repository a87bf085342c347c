/*
 * Lists four options, crossing ONEBUREAU or THREEBUREAU with FREE_TRIAL or FULL.
 */
package com.calravex.sdk.model

enum class PlusLPOption {
    ONEBUREAU_FREE_TRIAL,
    ONEBUREAU_FULL,
    THREEBUREAU_FREE_TRIAL,
    THREEBUREAU_FULL
}
