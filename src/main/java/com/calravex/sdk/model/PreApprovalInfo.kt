/*
 * Carries pre-approval settings as mutable boolean flags plus an integer validity period.
 */
package com.calravex.sdk.model

import java.io.Serializable

/**
 * Implements Serializable, and every default is false or 0.
 */
data class PreApprovalInfo(
    var hasPreApproval: Boolean = false,
    var asyncProcess: Boolean = false,
    var periodOfValidity: Int = 0,
    var hasAutoSelectOffer: Boolean = false,
    var hasApplyNowLink: Boolean = false,
    var enabled: Boolean = false
) : Serializable
