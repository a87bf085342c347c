/*
 * Wraps a required list of OcfType entries, each of which pairs an Ocf with an enabled flag.
 */
package com.calravex.sdk.model.feature

data class NativeOcf(val ocfList: List<OcfType>)
