package com.calravex.sdk.model

/**
 * Copy Model for the Enroll Value Props Layout
 *
 * @property body String to represent heading
 * @property description String to represent sub heading
 * @property features Array of strings
 */
class EnrollValuePropsCopy {

    /**
     * No key exists for description; DESCRIPTIONS (4) refers to the descriptions array, not that
     * string.
     */
    companion object {
        /**
         * Variable constants for EnrollValuePropsCopy
         */
        const val BODY = 0
        const val CONTINUE_BUTTON = 1
        const val OPTOUT_BUTTON = 2
        const val FEATURES = 3
        const val DESCRIPTIONS = 4
        const val TERMS_AND_CONDITION = 5
    }

    var body = ""
    var description = ""
    var continueButton = ""
    var optOutButton = ""
    /**
     * These arrays start empty rather than null.
     */
    var features = arrayOf<String>()
    var termsAndConditions = arrayOf<String>()
    var descriptions = arrayOf<EnrollValueDescriptionCopy>()
}
