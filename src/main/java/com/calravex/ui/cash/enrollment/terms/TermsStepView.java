/*
 * Declares the terms step view; its only own method renders enrollment terms, beside what
 * ContainerNameProvider and PresenterHolder require.
 */
package com.calravex.ui.cash.enrollment.terms;

import com.calravex.sdk.model.LorsaLinTCEnrollModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

public interface TermsStepView extends ContainerNameProvider, PresenterHolder {
    /**
     * Terms arrive as one LorsaLinTCEnrollModel per call.
     */
    void showTerms(LorsaLinTCEnrollModel model);
}
