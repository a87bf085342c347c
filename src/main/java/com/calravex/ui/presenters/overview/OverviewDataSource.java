package com.calravex.ui.presenters.overview;

import kotlin.coroutines.Continuation;

/**
 * loadData and loadSummary follow the suspend convention, while invalidate takes no continuation
 * and cannot suspend.
 */
public interface OverviewDataSource {

    void invalidate();


    Object loadData(Continuation continuation);

    Object loadSummary(Continuation continuation);

}
