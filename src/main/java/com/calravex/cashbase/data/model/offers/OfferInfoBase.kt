/*
 * An empty sealed base type whose direct subclasses are fixed at compile time.
 */
package com.calravex.cashbase.data.model.offers

sealed class OfferInfoBase
