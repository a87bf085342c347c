/*
 * Screen contract for the list of active offers. The fragment arguments supply typed
 * ActiveOffersArgData, and loading is shown through the message load view. The presenter passes in
 * the offers to display, and opening an offer needs both the offer and the user's cash profile.
 */
package com.calravex.ui.cash.offers.list.active;

import app.model.parcel.ParcelableWrapper;
import app.ui.base.HasLoadingView;
import app.ui.base.LoadingView;

import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo;
import com.calravex.cashbase.view.pagination.PaginationLoadView;
import com.calravex.sdk.model.CashProfileInfo;

import java.util.List;

public interface ActiveOffersView extends PaginationLoadView, ParcelableWrapper, HasLoadingView {
    /**
     * The message load view shows the loading state too.
     */
    @Override
    default LoadingView getLoadingView() {
        return getMessageLoadView();
    }

    /**
     * The profile goes along with the offer so the opened offer can use the user's cash profile
     * data.
     */
    void openOnlineOffer(ButtonOnlineOfferInfo buttonOnlineOfferInfo, CashProfileInfo cashProfileInfo);

    void showActiveOffers(List<ButtonOnlineOfferInfo> list);

    @Override
    default ActiveOffersArgData getData() {
        // This throws ClassCastException if the fragment was opened with arguments of another
        // type.
        return (ActiveOffersArgData) getFragmentArgs();
    }
}
