/*
 * Names the two contact kinds, EMAIL and PHONE, that a flow can handle.
 */
package com.calravex.ui.platform.verifyemailphone

enum class VerifyEmailPhoneFlow { EMAIL, PHONE }
