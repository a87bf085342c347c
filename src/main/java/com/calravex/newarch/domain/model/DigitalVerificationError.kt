/*
 * Declares NO_SESSIONID as the only digital verification error constant.
 */
package com.calravex.newarch.domain.model

enum class DigitalVerificationError {
	NO_SESSIONID
}
