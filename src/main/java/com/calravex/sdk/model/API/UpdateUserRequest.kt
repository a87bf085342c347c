/*
 * Carries optional user-profile changes: every field defaults to null, so a caller fills only the
 * ones it changes, and clear() returns all thirteen to null.
 */
package com.calravex.sdk.model.API

data class UpdateUserRequest(
	var annualIncome: Int? = null,
	var email: String? = null,
	var verifyPassword: String? = null,
	var firstName: String? = null,
	var lastName: String? = null,
	var birthDate: String? = null,
	var homeOwnerStatus: String? = null,
	var middleInitial: String? = null,
	var contactPhoneNumber: String? = null,
	var otpDeliveryMediaType: String? = null,
	var is2FAActive: Boolean? = null,
	var incomeSource: IncomeSource? = null,
	var apiKey: String? = null
) : SensitiveInfoRequest {
	override fun clear() {
		annualIncome = null
		email = null
		verifyPassword = null
		firstName = null
		lastName = null
		birthDate = null
		homeOwnerStatus = null
		middleInitial = null
		contactPhoneNumber = null
		otpDeliveryMediaType = null
		is2FAActive = null
		incomeSource = null
		apiKey = null
	}

	/**
	 * Prints just four fields, so email, password, phone, income, 2FA settings and API key stay
	 * out of the string.
	 */
	override fun toString(): String {
		return "[lastName = $lastName, birthDate = $birthDate, " +
				" homeOwnerStatus = $homeOwnerStatus, firstName = $firstName]"
	}
}
