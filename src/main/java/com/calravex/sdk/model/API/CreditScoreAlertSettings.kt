/*
 * Holds a mutable pair of integer trigger values, one higher and one lower.
 */
package com.calravex.sdk.model.API

data class CreditScoreAlertSettings(var higherTriggerValue: Int, var lowerTriggerValue: Int)
