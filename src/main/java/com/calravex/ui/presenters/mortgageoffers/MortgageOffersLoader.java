package com.calravex.ui.presenters.mortgageoffers;

import kotlin.coroutines.Continuation;

public interface MortgageOffersLoader {
    /**
     * Kotlin suspend form: the Object result is either the offers or the suspension marker.
     */
    Object loadOffers(Continuation continuation);
}
