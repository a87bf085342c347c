/*
 * Extension checks that classify a SlapiError by its code string or HTTP status. More than one can
 * hold at once, e.g. a 409 carrying SU_1043.
 */
@file:JvmName("SlapiErrorKt")

package com.calravex.newarch.data.network.model

fun SlapiError.isQuestionReasking() = slapiErrorCode == "SU_1022" || slapiErrorCode == "SU_1021"

fun SlapiError.isAddressRetry() = slapiErrorCode == "SU_1017"

fun SlapiError.isDuplicateSSN() = httpStatusCode == 409L

fun SlapiError.isEmailInvalid() = slapiErrorCode == "EM_1003"

fun SlapiError.isMissingEmail() = slapiErrorCode == "EM_1004"

fun SlapiError.isUserLocked() = slapiErrorCode == "SU_1043"

/**
 * A status starting with 5 counts (e.g. 503), as does a null message regardless of code.
 */
fun SlapiError.isTechnicalIssue() =
    httpStatusCode?.toString()?.startsWith("5") == true || slapiErrorCode == "NET_001" || message == null
