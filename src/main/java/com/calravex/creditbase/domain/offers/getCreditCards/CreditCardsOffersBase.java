/*
 * Abstract class with no members, so it holds no state and cannot be instantiated directly.
 */
package com.calravex.creditbase.domain.offers.getCreditCards;

public abstract class CreditCardsOffersBase {
}
