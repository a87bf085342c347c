/*
 * Screen contract for browsing online offers with paginated loading; opening an offer passes the
 * offer and the user's cash profile together.
 */
package com.calravex.ui.cash.offers.list.online;

import app.mvp.view.PresenterHolder;
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo;
import com.calravex.cashbase.view.pagination.PaginationLoadView;
import com.calravex.sdk.model.CashProfileInfo;

import java.util.List;

public interface OnlineOffersView extends PaginationLoadView, PresenterHolder {
    void openOnlineOffer(ButtonOnlineOfferInfo buttonOnlineOfferInfo, CashProfileInfo cashProfileInfo);

    void showOnlineOffers(List<ButtonOnlineOfferInfo> list);
}
