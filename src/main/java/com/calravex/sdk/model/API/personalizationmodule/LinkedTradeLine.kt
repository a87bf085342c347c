/*
 * Requires each implementer to expose a nullable idHash string.
 */
package com.calravex.sdk.model.API.personalizationmodule

interface LinkedTradeLine {
	val idHash: String?
}
