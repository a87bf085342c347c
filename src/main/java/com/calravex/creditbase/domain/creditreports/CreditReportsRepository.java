package com.calravex.creditbase.domain.creditreports;

import kotlin.coroutines.Continuation;

public interface CreditReportsRepository {

    Object refreshReports(Continuation continuation);

    Object fetchReports(Continuation continuation);

    /**
     * Single-report variant of fetchReports, keyed by an int reportId; it also suspends.
     */
    Object fetchReport(int reportId, Continuation continuation);
}
