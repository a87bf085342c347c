package com.calravex.ui.presenters.insurance;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.ui.items.autoinsurance.InsuranceItem;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface InsuranceView extends PresenterHolder, LoadingView {
    // Applies Kotlin default arguments: updateData falls back to true when bit 2 of the mask is set.
    static void display$default(InsuranceView view, List items, boolean updateData, int mask, Object handler) {
        // A non-null handler means a super call with defaults, which is unsupported here.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: display");
        }
        // Example: mask 2 with updateData false still calls display(items, true); mask 0 passes
        // updateData unchanged.
        view.display(items, (mask & 2) != 0 ? true : updateData);
    }

    void display(List items, boolean updateData);
    void showItemDetails(InsuranceItem item);
    void showEditItem(InsuranceItem item);
    void showDeleteItem(InsuranceItem item);
    void showInsuranceMessage(String message);
    void hideProgress();
    void showErrorRes(int errorRes);
    void showEmptyState();
    void showTitle(String title);
}
