// Stand-in for the chat SDK's per-brand settings holder (a vendor messaging SDK; no registry serves
// it): whether a brand's signed-in consumer
// is kept on the device. No brand is configured otherwise here, so each keeps it, which is what the
// consumer manager's restore-at-start reads back.
package com.evdedex.infra

class BrandSettings private constructor() {

    fun isPersistenceEnabled(brandId: String): Boolean = true

    companion object {
        private val instance = BrandSettings()

        @JvmStatic
        fun getInstance(): BrandSettings = instance
    }
}
