package com.calravex.ui.cash.valnerex.enrollment.marketingpage;

import app.model.parcel.ParcelableWrapper;

import app.mvp.view.PresenterHolder;

/**
 * Provides view operations for the marketing page information and for the opt-in checkbox
 */
public interface MarketingPageView extends PresenterHolder, ParcelableWrapper
{
    void showMarketingPage();

    /**
     * Sets the opt-in checkbox state; true means the user has opted in.
     */
    void setMarketingOptIn(boolean isOptIn);
}
