/*
 * Tells whether a credit monitoring alert lacks details: true only when its details URL is null; a
 * null alert throws NullPointerException.
 */
package com.calravex.ui.presenters.notifications;

import com.calravex.sdk.model.CreditMonitoringAlert;

public abstract class CreditMonitoringAlertUtils {
    public static final boolean isAlertDetailsMissing(CreditMonitoringAlert creditMonitoringAlert) {
        return hasNoAlertDetailsUrl(creditMonitoringAlert);
    }

    private static final boolean hasNoAlertDetailsUrl(CreditMonitoringAlert creditMonitoringAlert) {
        return creditMonitoringAlert.getAlertDetailsURL() == null;
    }
}
