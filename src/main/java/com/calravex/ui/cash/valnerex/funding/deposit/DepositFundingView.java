package com.calravex.ui.cash.valnerex.funding.deposit;

import app.valnerex.balance.DefaultLogoCard;

import app.mvp.view.PresenterHolder;

import com.calravex.sdk.model.CashProfileInfo;

import java.util.List;
import com.calravex.ui.cash.valnerex.enrollment.funding.SuggestedAmount;

/**
 * Provides view operations for the funding screen during a user's Credit Booster funding process
 */
public interface DepositFundingView extends PresenterHolder
{
    void showDepositDetails(DefaultLogoCard fundingDetails);

    void showDepositMinimum(double minimum);

    void showDepositMaximum(double maximum);

    void showGreaterAmountError(double amount);

    /**
     * Unlike EnrollmentFundingView.showSliderRange, this takes the slider bounds directly as
     * minimum and maximum instead of a percent.
     */
    void showDepositSlider(double minimum, double maximum);

    void showDepositAmount(double amount);

    void showDepositRange(double minimum, double maximum);

    void setDepositEnabled(boolean isEnabled);

    /**
     * The suggested deposit amounts, in the order they are shown.
     */
    void showDepositOptions(List<SuggestedAmount> options);

    void hideDepositOptions();

    void showDepositError();

    /**
     * Cash Profile loaded from the Network
     *
     * @param cashProfileInfo the object with available balance
     */
    void showCashProfile(CashProfileInfo cashProfileInfo);
}
