/*
 * Holds one mutable url string; the companion exposes a compile-time integer constant URL.
 */
package com.calravex.sdk.model

class HelpCenterCopy {
    var url: String = ""

    companion object {
        const val URL = 0
    }
}
