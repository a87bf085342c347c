/*
 * Contract for an auto insurance detail screen that lists carrier highlights, shows a text message
 * and inherits loading display.
 */
package com.calravex.ui.presenters.autoinsurancedetail;

import com.calravex.creditbase.view.LoadingView;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface AutoInsuranceDetailView extends PresenterHolder, LoadingView {
    void showCarriers(List<com.calravex.ui.items.autoinsurance.InsuranceHighlight> carriers);
    void showDetailMessage(String message);
}
