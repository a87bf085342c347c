/*
 * Enumerates four general error kinds, including a missing network and technical issues.
 */
package com.calravex.newarch.domain.model

enum class DefaultError {
	UNKNOWN,
	NO_NETWORK,
	TECHNICAL_ISSUE,
	DEFAULT
}
