// Stand-in for the chat SDK's foreground tracker (a vendor messaging SDK; no registry serves it):
// which brand's conversation screen is in the foreground. That screen is not here, so no brand is.
package com.evdedex.infra

class ForegroundState private constructor() {

    fun isBrandForeground(brandId: String?): Boolean = false

    companion object {
        private val instance = ForegroundState()

        @JvmStatic
        fun getInstance(): ForegroundState = instance
    }
}
