package com.calravex.ui.cash.builder2.landing;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

/**
 * Declares nothing of its own; every method comes from the three parent interfaces.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface CashBuilderLandingView extends PresenterHolder, ContainerNameProvider, LoadingView {
}
