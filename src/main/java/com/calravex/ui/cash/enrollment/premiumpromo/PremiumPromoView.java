/*
 * Premium promo view: shows a promo offer, on top of HasLoadingView.
 */
package com.calravex.ui.cash.enrollment.premiumpromo;

import app.ui.base.HasLoadingView;

public interface PremiumPromoView extends HasLoadingView {
    void showPromoOffer();
}
