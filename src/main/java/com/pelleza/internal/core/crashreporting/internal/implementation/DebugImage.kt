/*
 * A serializable record of a debug image's uuid and type. The type defaults to "proguard", and
 * toString prints both values quoted.
 */
package com.pelleza.internal.core.crashreporting.internal.implementation

import java.io.Serializable

class DebugImage(
    val uuid: String,
    val type: String = DEFAULT_TYPE
) : Serializable {

    override fun toString(): String {
        return "DebugImage{uuid='" + this.uuid + '\'' + ", type='" + this.type + '\'' + '}'
    }

    companion object {
        private const val DEFAULT_TYPE = "proguard"
    }
}
