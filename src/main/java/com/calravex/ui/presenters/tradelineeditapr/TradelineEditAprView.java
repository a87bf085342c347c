/*
 * Declares the callbacks an APR edit screen needs: one for a successful save and one for a server
 * error.
 */
package com.calravex.ui.presenters.tradelineeditapr;

import app.mvp.view.PresenterHolder;

import com.calravex.sdk.model.API.ServerError;

public interface TradelineEditAprView extends PresenterHolder {

    void showSaveSuccess();

    void showServerError(final ServerError error);
}
