package com.calravex.sdk.model

import ld.c

/**
 * Carries one string read from the "ip" key, with no format check here.
 */
data class IpifyIp(
    @c("ip")
    val ip: String
)
