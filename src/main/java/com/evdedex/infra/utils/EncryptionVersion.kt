package com.evdedex.infra.utils

/**
 * How a stored value is encrypted: NONE keeps it plain, VERSION_1 is the SDK's first encryption
 * scheme.
 */
enum class EncryptionVersion {
    NONE,
    VERSION_1
}
