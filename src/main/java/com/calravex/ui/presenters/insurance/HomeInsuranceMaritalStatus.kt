package com.calravex.ui.presenters.insurance

/**
 * The marital status options for insurance
 */
enum class HomeInsuranceMaritalStatus(val value: String, val position: Int) {
    /**
     * Position matches declaration order: SINGLE is 0, MARRIED is 1.
     */
    SINGLE("Single", 0), MARRIED("Married", 1);

}
