package com.calravex.ui.cash.valnerex.scoreprogress;

import app.model.parcel.ParcelableWrapper;

import app.mvp.view.PresenterHolder;

/**
 * Provides view operations for the score progress screen during a user's Credit Booster enrollment process
 */
public interface ScoreProgressView extends PresenterHolder, ParcelableWrapper
{
    /**
     * Shows the specified score progress
     *
     * @param loanDuration the loan length in monthly payments
     * @param loanPayments the number of on-time monthly payments user has
     */
    void showScoreProgress(int loanDuration, int loanPayments);

    /**
     * Error occurred when fetching score progress
     */
    void showScoreError();
}
