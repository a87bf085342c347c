/*
 * Serializable copy for a learn-more screen: a sub-header, an image, and arrays of feature and
 * image strings, each empty by default, plus integer constants named after each field.
 */
package com.calravex.sdk.model

import java.io.Serializable

class EnrollLearnMoreCopy: Serializable
{
    var subHeader: String = ""
    var learnMoreImage: String = ""
    var features: Array<String> = arrayOf()
    var images: Array<String> = arrayOf()

    companion object
    {
        // A fixed serialization version; changing it breaks reading of instances serialized
        // earlier.
        private const val serialVersionUID = -469440962143489000L

        const val LEARN_MORE_IMAGE = 0
        const val SUBHEADER = 1
        const val FEATURES = 2
        const val IMAGES = 3
    }
}
