package com.calravex.ui.credit.creditcarddetails;

/**
 * Action callbacks for the card details screen. All of them are void except onBackPressedHandled,
 * which returns a boolean for the back press.
 */
public interface CreditCardDetailsView {
	public void onOverviewAction();

	public void onDetailsAction();

	public void onShowDetailsAction();

	public void onCompareAction();

	public boolean onBackPressedHandled();

	void onSeeAllAction();

	void onReloadCard();

    void onRefreshRequested();

	void onRetryAction();
}
