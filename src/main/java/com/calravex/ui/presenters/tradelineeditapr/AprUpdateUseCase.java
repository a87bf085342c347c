package com.calravex.ui.presenters.tradelineeditapr;

import com.calravex.sdk.model.DebtAnalysisAccount;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a kotlin Continuation and returns Object, the coroutine calling shape.
 */
public interface AprUpdateUseCase {
    // Calls updateAPR, passing null for the comment when bit 4 of the mask is set.
    static Object updateAPR$default(AprUpdateUseCase useCase, DebtAnalysisAccount account, double value,
            String selectComment, Continuation request, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateAPR");
        }
        // Example: mask 4 or 5 passes null for selectComment; mask 0 or 3 keeps it. A non-null
        // handler throws first.
        return useCase.updateAPR(account, value, (mask & 4) != 0 ? null : selectComment, request);
    }

    Object fetchAprOptions(Continuation request);

    Object updateAPR(
            DebtAnalysisAccount account,
            double value,
            String selectComment,
            Continuation request
    );
}
