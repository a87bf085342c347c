/*
 * Screen contract that adds a loading toggle and an alert red-dot switch to LoadingScreen.
 */
package com.calravex.ui.credit.analysis;

import app.ui.base.LoadingScreen;

public interface CreditAnalysisView extends LoadingScreen
{
	public void setLoadingState(boolean show);

	public void setAlertRedDotVisible(boolean visible);
}
