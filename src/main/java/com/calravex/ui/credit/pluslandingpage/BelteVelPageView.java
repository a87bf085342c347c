/*
 * Screen contract for the BelteVelPage: it shows saved billing info, a PlusLPDCOModel, a checkout
 * form, features, consent and coupon outcomes, and it toggles progress and the submit control. It
 * is also a ParcelableWrapper, a LoadingScreen and a ContainerNameProvider.
 */
package com.calravex.ui.credit.pluslandingpage;

import com.calravex.sdk.model.Address;
import com.calravex.sdk.model.OrderConsentFeatureModel;
import com.calravex.sdk.model.PlusLPDCOModel;
import com.calravex.sdk.model.BelteVelPageFeatureModel;
import com.calravex.sdk.model.RecurlyCheckoutFormData;
import com.calravex.sdk.model.User;
import com.calravex.sdk.model.UserBillingInfo;
import com.calravex.sdk.model.ValidateCouponResponseModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.model.parcel.ParcelableWrapper;
import app.ui.base.LoadingScreen;

public interface BelteVelPageView extends
    ParcelableWrapper,
    LoadingScreen,
    ContainerNameProvider {

  void showBillingInfo(UserBillingInfo savedBillingInfo, User user);
  void showDcoModel(PlusLPDCOModel plusLPDCOModel);
  /**
   * Both the checkout form and the features are shown together with a billing Address, so callers
   * need that address ready before either call.
   */
  void showCheckoutForm(RecurlyCheckoutFormData recurlyCheckoutFormData, Address billingAddress);
  void setSubmitEnabled(final boolean enabled);
  void showFeatures(final BelteVelPageFeatureModel featureModel, Address billingAddress);
  void showCouponError(boolean b);
  void showError(Throwable e);
  /**
   * The coupon validation response travels with the selectedCC flag, so the view gets both in one
   * call rather than reading the flag on its own.
   */
  void showCouponResult(ValidateCouponResponseModel validateCouponResponseModel, boolean selectedCC);
  void showProgress();
  void showConsent(OrderConsentFeatureModel orderConsentFeatureModel);
  void hideProgress();
}
