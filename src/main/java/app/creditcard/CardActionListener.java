/*
 * Callbacks through which a card UI reports user actions: choosing an action, applying, selecting
 * a card, clicking a link, logging an event and showing a loan error.
 */
package app.creditcard;

import com.calravex.sdk.model.CreditCard;

public interface CardActionListener {
    public void onCardActionChosen(CreditCard card, String str, String str2);
    public void onEventLogged(String str, String str2);
    public void onCardApplied(CreditCard card, String str, String str2, boolean z, boolean z2);
    public void onLinkClicked(String str, String str2);
    public void showLoanError(String str, String str2, String str3);
    public void onCardSelected(CreditCard creditCard);
}
