package com.evdedex.infra.otel

// Formats a byte as two lowercase hex digits
private val HexByteFormatter = { b: Byte -> "%02x".format(b) }
