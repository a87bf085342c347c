/*
 * Declares the card management view: activation, limit, freeze, PIN and error displays, plus
 * updates fed from API card details and card status responses.
 */
package com.calravex.ui.cash.managecard;

import com.calravex.sdk.model.CashCardInfo;
import com.stack.api.swagger.models.CardDetailsResponse;
import com.stack.api.swagger.models.ManageCardsResponseCard;

import app.ui.base.LoadingScreen;

public interface ManageCardView extends LoadingScreen {
    void showCardActivate();
    void showCardLimit(String limit);
    void showCardFreeze();
    void showCardInfo(CashCardInfo cardInfo);
    void showCardPin();
    void showCardError(String message);
    void clearCardPin();
    void updateCardDetails(CardDetailsResponse response);
    /**
     * Status arrives as the API response's StatusEnum rather than as a string.
     */
    void updateCardStatus(ManageCardsResponseCard.StatusEnum cardStatus);
}
