/*
 * Serializable wrapper around an optional PDA that stays null unless one is supplied.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class Inquiry(var pda: PDA? = null) : Serializable
