/*
 * Declares score refresh with Kotlin callback functions. refreshScore reports a
 * ScoreRefreshResponse or a ServerError, while refreshScoreWithFallback's success callback gets no
 * value. It also exposes the refresh count and previous refresh date.
 */
package com.calravex.creditbase.domain;

import com.calravex.sdk.model.API.ScoreRefreshResponse;
import com.calravex.sdk.model.API.ServerError;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface ScoreRefreshController {

    Integer getRefreshCount();

    Date getPreviousRefreshedDate();

    void refreshScore(Function1<? super ScoreRefreshResponse, Unit> onSuccess, Function1<? super ServerError, Unit> onError);

    void refreshScoreWithFallback(Function0<Unit> onSuccess, Function1<? super ServerError, Unit> onError);
}
