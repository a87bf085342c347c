/*
 * Screen contract that provides a container name, holds a presenter and renders a funding flow
 * from its feature model.
 */
package com.calravex.ui.cash.builder2.enroll.cb2fundingtest;

import com.calravex.sdk.model.CBFundingFlowFeatureModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

public interface CB2FundingTestView extends ContainerNameProvider, PresenterHolder {
    void renderFundingFlow(CBFundingFlowFeatureModel model);
}
