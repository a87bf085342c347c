/*
 * Screen contract for reissuing a card, covering the form, confirmation and hiding of loading.
 */
package com.calravex.ui.cash.reissue;

import app.ui.base.LoadingScreen;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

public interface CardReissueView extends LoadingScreen, ContainerNameProvider {
    void hideLoading();

    void onReissueConfirmed();

    void showReissueForm();
}
