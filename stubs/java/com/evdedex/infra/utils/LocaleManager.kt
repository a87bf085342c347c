// Stand-in for the chat SDK's locale holder (a vendor messaging SDK; no registry serves it). The host
// app sets no SDK language here, so it answers the device's locale.
package com.evdedex.infra.utils

import java.util.Locale

class LocaleManager private constructor() {

    fun getLocale(): Locale = Locale.getDefault()

    companion object {
        private val instance = LocaleManager()

        @JvmStatic
        fun getInstance(): LocaleManager = instance
    }
}
