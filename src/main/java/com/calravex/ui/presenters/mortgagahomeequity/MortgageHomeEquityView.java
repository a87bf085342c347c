/*
 * Contract a presenter drives for a home-equity screen: it pushes an item list, a single equity
 * item, error text or a message resource id, alongside the inherited loading callbacks.
 */
package com.calravex.ui.presenters.mortgagahomeequity;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.ui.items.mortgagehomeequity.sectionitem.MortgageHomeLoanEquityItem;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface MortgageHomeEquityView extends PresenterHolder, LoadingView {
    void showError(String error);

    void showItems(List<Object> items);

    void showMessage(int messageId);

    void showEquityItem(MortgageHomeLoanEquityItem item);
}
