/*
 * Manual-payment screen contract that shows a container's minimum amount or an error, on top of
 * loading-screen and container-name behavior.
 */
package com.calravex.ui.cash.builder2.manualpayment;

import app.ui.base.LoadingScreen;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

@SuppressWarnings({"unused"})
public interface ManualPaymentView extends LoadingScreen, ContainerNameProvider {

    void showManualPaymentAmount(String containerName, double minimum);

    void showManualPaymentError();
}
