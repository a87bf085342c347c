/*
 * Dagger factory for CreditCardReviewPresenterImpl, which needs no arguments; the factory itself
 * is a single shared instance reached through getInstance.
 */
package com.calravex.ui.profile.creditCardReview;

import dagger.internal.Factory;

public final class CreditCardReviewSingletonFactory
        implements Factory<CreditCardReviewPresenterImpl> {
  /**
   * The holder class is initialized, and the factory created, on the first getInstance call; each
   * get still returns a new presenter.
   */
  private abstract static class SingletonHolder {
    static final CreditCardReviewSingletonFactory instance =
            new CreditCardReviewSingletonFactory();
  }

  public static CreditCardReviewSingletonFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static CreditCardReviewPresenterImpl newInstance() {
    return new CreditCardReviewPresenterImpl();
  }

  @Override
  public CreditCardReviewPresenterImpl get() {
    return newInstance();
  }
}
