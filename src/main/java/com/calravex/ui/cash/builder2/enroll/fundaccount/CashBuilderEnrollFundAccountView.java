/*
 * Screen contract for funding after enrollment: it shows a post-enroll funding feature model and
 * controls its loading state through hideLoading and a boolean setLoading.
 */
package com.calravex.ui.cash.builder2.enroll.fundaccount;

import com.calravex.sdk.model.Builder2PostEnrollFundingFeatureModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

@SuppressWarnings({"unused"})
public interface CashBuilderEnrollFundAccountView extends ContainerNameProvider, PresenterHolder {

    void showPostEnrollFunding(Builder2PostEnrollFundingFeatureModel model);

    void hideLoading();

    void setLoading(boolean isLoading);

}
