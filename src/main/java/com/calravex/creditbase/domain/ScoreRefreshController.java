package com.calravex.creditbase.domain;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ScoreRefreshController {

    /**
     * Returns a boxed Integer, so unboxing a null result throws NullPointerException.
     */
    Integer getRefreshCount();

    Date getPreviousRefreshedDate();

    void refreshScore(Function1 onSuccess, Function1 onError);

    void refreshScoreWithFallback(Function0 onSuccess, Function1 onError);
}
