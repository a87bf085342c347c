/*
 * Kotlin Function1 that carries two strings and a presenter into a later call: invoke receives the
 * view, casts it to HostedApplicationView and forwards everything to
 * HostedApplicationPresenter.bridgeUpdateTextValue, returning its result.
 */
package com.calravex.ui.credit.hostedapplication;

import app.ui.model.ApplicationSection;

import kotlin.jvm.functions.Function1;

public final class HostedApplicationPresenterLambda implements Function1 {
    public final String firstValue;
    public final String secondValue;
    public final HostedApplicationPresenter presenter;

    // The section is not kept; invoke passes null in its place.
    public HostedApplicationPresenterLambda(String firstValue, String secondValue, HostedApplicationPresenter presenter, ApplicationSection applicationSection) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object view) {
        // An argument that is not a HostedApplicationView makes this cast throw
        // ClassCastException.
        return HostedApplicationPresenter.bridgeUpdateTextValue(this.firstValue, this.secondValue, this.presenter, null, (HostedApplicationView) view);
    }
}
