/*
 * Declares actions on InsuranceItem entries (select, share, delete, edit and show details) plus a
 * visibility hook and progress display. These sit on top of the presenter, footer click and string
 * callback contracts.
 */
package com.calravex.ui.presenters.insurance;

import com.calravex.cashbase.mvp.base.presenter.MvpPresenter;
import com.calravex.ui.items.autoinsurance.InsuranceItem;
import com.calravex.ui.items.footer.FooterViewClickListeners;
import com.calravex.ui.views.StringValueCallback;

public interface InsuranceListView extends MvpPresenter, FooterViewClickListeners, StringValueCallback {
    void selectItem(InsuranceItem item);
    void shareItem(InsuranceItem item);
    void deleteItem(InsuranceItem item);
    void editItem(InsuranceItem item);
    void showItemDetails(InsuranceItem item);
    void onVisibleToUser();
    void showProgress();
}
