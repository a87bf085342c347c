/*
 * Callbacks to show status with a title, a sent code with its contact method, and contact text.
 */
package com.calravex.ui.credit.twoauth.dashboard;

import app.ui.base.LoadingScreen;

public interface TwoAuthDashboardView extends LoadingScreen {

    void showStatus(boolean isEnabled, String title);

    void showCodeSent(String code, String contactMethod);

    void showContactInfo(String contact);
}
