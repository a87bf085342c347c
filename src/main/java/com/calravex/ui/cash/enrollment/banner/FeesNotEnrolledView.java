package com.calravex.ui.cash.enrollment.banner;

import com.calravex.sdk.model.LorsaLinNotEnrolledCashTabModel;

import app.mvp.view.PresenterHolder;

public interface FeesNotEnrolledView extends PresenterHolder{

    /**
     * The view receives the whole LorsaLinNotEnrolledCashTabModel in one call.
     */
    void showFees(LorsaLinNotEnrolledCashTabModel getFees);
}
