/*
 * Interface for opening a card's details, with a static helper that fills in a default screen
 * name.
 */
package app.creditcard;

import com.calravex.ui.items.creditcards.CreditCardDataItem;

public interface DetailsClickHandler {

    public static /* synthetic */ void showCardDetails$default(DetailsClickHandler detailsClickHandler,
                                                               CreditCardDataItem creditCardDataItem,
                                                               String screenName, int i2,
                                                               Object obj) {
        // A non-null obj throws before showCardDetails is called. Bit 2 in i2 marks screenName as
        // omitted and replaces it with "Card Details": i2 = 2 ignores the passed name, while i2 =
        // 0 keeps it.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default " +
                    "arguments not supported in this target, function: " +
                    "onViewDetailsClick");
        } else {
            if ((i2 & 2) != 0) {
                screenName = "Card Details";
            }
            detailsClickHandler.showCardDetails(creditCardDataItem, screenName);
        }
    }

    /**
     * Called when the details of a card are requested.
     */
    public void showCardDetails(CreditCardDataItem item, String screenName);

}
