package com.calravex.ui.cash.valnerex.enrollment.funding;

import app.valnerex.balance.DefaultLogoCard;

import app.model.parcel.ParcelableWrapper;

import app.mvp.view.PresenterHolder;

import java.util.List;

/**
 * Provides view operations for the funding screen during a user's Credit Booster enrollment process
 */
public interface EnrollmentFundingView extends PresenterHolder, ParcelableWrapper
{
    /**
     * Displays information about the selected payment card
     *
     * @param fundingDetails information about the selected source
     */
    void showFundingDetails(DefaultLogoCard fundingDetails);

    /**
     * Show minimum funding amount
     *
     * @param minimum minimum amount
     */
    void showMinimumAmount(double minimum);

    /**
     * Show amount for slider's maximum range value
     *
     * @param maximum maximum amount
     */
    void showMaximumAmount(double maximum);

    /**
     * Shows the slider at the specified percentage value
     *
     * @param percent percent maximum
     */
    void showSliderRange(double percent, double minimum);

    /**
     * Shows the slider value for the amount
     *
     * @param amount funding amount
     */
    void showSliderValue(double amount);

    /**
     * Shows the specified amount to fund
     *
     * @param amount funding amount
     */
    void showFundingAmount(double amount);

    /**
     * Shows the specified range for funding
     *
     * @param minimumFunding minimum funding amount
     * @param maximumFunding maximum funding amount
     * @param canFundAccount is user able to fund in the first step screen
     */
    void showAmountRange(double minimumFunding, double maximumFunding, boolean canFundAccount);

    /**
     * Shows the suggested funding options
     *
     * @param fundingOptions a list of suggested funding amounts
     */
    void showFundingOptions(List<SuggestedAmount> fundingOptions);

    /**
     * Hides the suggested funding options
     */
    void hideFundingOptions();

    /**
     * Error occurred when fetching funding details
     */
    void showFundingError();

    /**
     * Funding option has been confirmed and saved
     */
    void onFundingSaved();
}
