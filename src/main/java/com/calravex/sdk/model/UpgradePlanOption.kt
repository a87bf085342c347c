/*
 * Lists three upgrade choices, and the number beside each is its ordinal.
 */
package com.calravex.sdk.model

enum class UpgradePlanOption {
    UPGRADE_NOW /* 0 */,
    UPGRADE_LATER /* 1 */,
    ONE_TIME_REPORT /* 2 */
}
