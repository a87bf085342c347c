/*
 * Contract that the credit card details screen fulfils for its presenter. It returns the card and
 * the container name, binds a CreditCardItem, opens pages, shows alerts and tooltips, and copies
 * URLs. The static showTooltip$default fills in any omitted tooltip arguments and then calls
 * showTooltip.
 */
package com.calravex.ui.credit.creditcarddetails;

import app.mvp.view.PresenterHolder;

import com.calravex.creditbase.domain.offers.clickapply.ClickApplyView;
import com.calravex.sdk.model.CreditCard;
import com.calravex.ui.items.creditcards.CreditCardItem;

public interface CreditCardDetailsScreen extends PresenterHolder, ClickApplyView
{
    public CreditCard getCreditCard();

    public String getContainerName();

    public void bindCardDetails(CreditCardItem creditCardItem);

    public void openUrl(String url);

    public void openWebPage(String url, String pageName);

    public void showAlert(String message, String title, boolean hasOfferTask);

    // Default-argument bridge: a set bit in mask replaces that parameter with its default value
    public static void showTooltip$default(CreditCardDetailsScreen screen, String title, String body, boolean cancelable, int mask, Object marker) {
        // Any non-null marker is rejected with an exception before showTooltip runs.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTooltip");
        }
        // The title is always passed through. Mask bit 2 makes the body null and mask bit 4 forces
        // cancelable to true. For example, mask 6 with cancelable false calls showTooltip(title,
        // null, true).
        screen.showTooltip(title, (mask & 2) != 0 ? null : body, (mask & 4) != 0 ? true : cancelable);
    }

    public void showTooltip(String title, String body, boolean cancelable);

    public void openCreditCardReviews(CreditCard creditCard);

    public boolean isRecentlyViewed();

    public void onTransunionDisclaimerClick(int level);

    public void copyUrlToClipboard(String url, String title);
}
