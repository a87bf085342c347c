/*
 * Models one credit repair offer with its text, phone numbers and tracking positions. Copy builds
 * a new instance with the same field values but shares the bullets list and the Phones object.
 */
package com.calravex.sdk.model

import com.calravex.util.extensions.SeenOfferModel

/* Model class to represent a credit repair company */
class CreditRepair : SeenOfferModel {
    companion object {
        /**
         * The id value that marks the Lexington Law partner.
         */
        const val ID_LEXINGTON_LAW = "lexington_law"
    }

    /**
     * Both ids start as empty strings, not null, until they are set.
     */
    var id: String = ""
    var creditRepairId: String = ""
    var partnerCode: String? = null
    var displayString: String? = null
    var bullets: List<String>? = null
    var phones: Phones? = null
    var callNowMessage: String? = null

    var pagePosition: String? = null
    var offerPosition: String? = null
    var modulePosition: Int = 0
    var offerModulePosition: Int = 0
    var actionName: String? = null

    /**
     * Comes from SeenOfferModel, starts false, and is carried over by copy.
     */
    override var isSeenOfferTracked: Boolean = false

    /** A field-by-field copy, so callers can't change the cached instance. */
    fun copy(): CreditRepair = CreditRepair().also {
        // Every field is copied by hand, so a new field must be added here too or copies will
        // silently lose its value.
        it.id = id; it.creditRepairId = creditRepairId; it.partnerCode = partnerCode; it.displayString = displayString
        it.bullets = bullets; it.phones = phones; it.callNowMessage = callNowMessage; it.pagePosition = pagePosition
        it.offerPosition = offerPosition; it.modulePosition = modulePosition; it.offerModulePosition = offerModulePosition
        it.actionName = actionName; it.isSeenOfferTracked = isSeenOfferTracked
    }

    /**
     * The partner's phone numbers, by device.
     */
    class Phones(private val MOBILE: String? = null) {
        /**
         * Gives the mobile number read-only, or null when none was given.
         */
        fun getMOBILE(): String? = MOBILE
    }
}
