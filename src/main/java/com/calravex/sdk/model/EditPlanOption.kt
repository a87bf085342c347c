package com.calravex.sdk.model

/**
 * Defines the supported edit plan actions to take
 * */
enum class EditPlanOption {

    /**
     * Declaration order fixes the ordinal values, so reordering changes ordinal() and compareTo
     * results.
     */
    CHANGE_PLAN,

    CANCEL_PLAN,

}
