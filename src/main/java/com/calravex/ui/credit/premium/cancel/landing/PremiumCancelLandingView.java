/*
 * Cancel landing screen contract: features from a model, a text message, loading on and off, and
 * an offer index given as an int.
 */
package com.calravex.ui.credit.premium.cancel.landing;

import com.calravex.sdk.model.PremiumCancelFeatureModel;

import app.ui.base.LoadingScreen;

public interface PremiumCancelLandingView extends LoadingScreen {

  void showFeatures(final PremiumCancelFeatureModel premiumCancelFeatureModel);

  void showMessage(String message);

  void showLoading();

  void hideLoading();

  void showOfferIndex(int offerIndex);
}
