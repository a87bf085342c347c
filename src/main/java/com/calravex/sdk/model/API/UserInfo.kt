/*
 * Wraps a first name; toString prints only that single field.
 */
package com.calravex.sdk.model.API

data class UserInfo(var firstName: String) {

	override fun toString(): String {
		return "UserInfo(firstName=$firstName)"
	}
}
