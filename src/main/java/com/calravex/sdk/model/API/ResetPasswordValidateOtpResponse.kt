package com.calravex.sdk.model.API

/**
 * <p>Allows to represent response received after validating otp.</p>
 */
data class ResetPasswordValidateOtpResponse (

        /**
         * authentication token
         */
        val token: String?,

        /**
         * error message
         */
        val message: String?,

        /**
         * error code
         */
        val code: String?)
