package com.calravex.ui.items.creditreport.crrowitem;

import com.calravex.sdk.model.PurchasedCreditReport;

/**
 * One purchased credit report in the report list. Its id opens the report (-1 means no report
 * behind the row); jsonVersionAvailable says whether it opens as JSON.
 */
public class CRRowItem {
    private final PurchasedCreditReport report;

    public CRRowItem(PurchasedCreditReport report) {
        this.report = report;
    }

    public int getId() {
        return report.getId();
    }

    public boolean getJsonVersionAvailable() {
        return report.getJsonVersionAvailable();
    }

    public PurchasedCreditReport getReport() {
        return report;
    }
}
