/*
 * Serializable wrapper that holds one optional Detail, which defaults to null.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class PDA(var detail: Detail? = null): Serializable
