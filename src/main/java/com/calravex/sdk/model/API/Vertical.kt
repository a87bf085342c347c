package com.calravex.sdk.model.API

/**
 * Describes the types of verticals the API supports
 */
enum class Vertical {
    /**
     * Adding a constant makes exhaustive when expressions on Vertical need another branch.
     */
    CREDIT_CARD
}
