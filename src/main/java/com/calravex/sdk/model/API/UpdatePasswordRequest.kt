/*
 * Holds password-change inputs plus an API key; clear() blanks all four to empty strings.
 */
package com.calravex.sdk.model.API

data class UpdatePasswordRequest(
	var currentPassword: String,
	var newPassword: String,
	var confirmPassword: String,
	var apiKey: String
) : SensitiveInfoRequest {
	override fun clear() {
		currentPassword = ""
		newPassword = ""
		confirmPassword = ""
		apiKey = ""
	}
}
