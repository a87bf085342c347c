/*
 * Declares an abstract, memberless base type that cannot be instantiated directly.
 */
package com.calravex.creditbase.data.offers;

public abstract class OfferCardBase {}
