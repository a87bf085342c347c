package com.calravex.ui.presenters.mortgageabout;

import com.calravex.sdk.model.MortgagePurchaseCopyType;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend form: the Object result is either the value or the suspension marker.
 */
public interface MortgageAboutCopyLoader {
    Object loadCopy(MortgagePurchaseCopyType copyType, Continuation continuation);
}
