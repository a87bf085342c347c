/*
 * Gives an offer model a mutable flag recording whether its seen-offer tracking has happened.
 */
package com.calravex.util.extensions

interface SeenOfferModel {
    var isSeenOfferTracked: Boolean
}
