package com.calravex.util;

import com.calravex.sdk.model.CreditCard;

/**
 * What a credit card list tells its host screen: taps on a card, its apply button, its ratings,
 * odds, tooltips and disclosures. The premium upsell is optional; the prefill tooltip is
 * DefaultCCAdapterCallback's (the base activity has it).
 */
public interface FullCCAdapterCallback extends DefaultCCAdapterCallback {
    void onSeeMoreTapped(String source, String offerPosition);

    void onCardSelection(CreditCard ccProduct, String source);

    void onClickApply(CreditCard creditCard, String source, int position, String pageName);

    void onRatingViewTapped(CreditCard ccProduct, String source);

    void onApprovalOddsTapped(CreditCard ccProduct);

    void onAdvertiserDisclosureTapped();

    void onTooltipTapped(int code);

    void onTransunionDisclaimerTapped(int code);

    void onClickJaldelin(CreditCard creditCard, String source);

    void onClickSeeRatesFees(CreditCard creditCard);

    void onPreApprovedBadgeTapped(CreditCard creditCard);

    default void onPremiumUpsellTapped() {
    }
}
