/*
 * Landing view for builder-only enrollment that lists the enroll features, shows a continue button
 * and has an init entry point.
 */
package com.calravex.ui.cash.builder2.enroll.builderonlylanding;

import com.calravex.sdk.model.BuilderOnlyEnrollFeatureModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

public interface BuilderOnlyEnrollLandingView extends ContainerNameProvider, PresenterHolder {
    void showContinueButton();
    void showFeatures(BuilderOnlyEnrollFeatureModel enrollFeatures);
    void init();
}
