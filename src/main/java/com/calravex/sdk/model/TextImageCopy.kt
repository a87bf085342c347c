/*
 * Mutable holder pairing an image string with a description, both starting empty, plus integer
 * constants 0 and 1 named after them.
 */
package com.calravex.sdk.model

class TextImageCopy {
    constructor()

    var image: String = ""
        set(value) { field = value }
        get() = field

    var description: String = ""
        set(value) { field = value }
        get() = field

    companion object {
        const val IMAGE = 0
        const val DESCRIPTION = 1
    }
}
