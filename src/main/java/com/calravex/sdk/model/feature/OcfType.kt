/*
 * Pairs an Ocf name with an enabled flag that is false unless set explicitly.
 */
package com.calravex.sdk.model.feature

import com.calravex.sdk.model.API.Ocf

data class OcfType(val name: Ocf, val enabled: Boolean = false)
