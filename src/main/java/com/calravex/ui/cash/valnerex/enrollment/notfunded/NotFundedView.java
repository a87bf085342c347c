package com.calravex.ui.cash.valnerex.enrollment.notfunded;

import app.mvp.view.PresenterHolder;

/**
 * Provides view operations for the not funded enrollment step
 */
public interface NotFundedView extends PresenterHolder
{
    /**
     * Shows the message for an enrollment step that was not funded.
     */
    void showNotFundedMessage();
}
