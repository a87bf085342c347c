/*
 * Mutable holder for an offer's headline and subheadline, both empty by default.
 */
package com.calravex.sdk.model

class OfferText {
    var headline: String = ""
    var subheadline: String = ""
}
