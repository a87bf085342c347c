package com.calravex.ui.credit.premium.creditreport;

import com.calravex.sdk.model.PremiumConvertTrialFeatureModel;
import com.calravex.sdk.model.PurchasedCreditReportsResponse;
import com.calravex.sdk.util.CallBack;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface PremiumCreditReportRepository {

  /**
   * Returns a raw List, so callers cast the elements themselves.
   */
  List getCreditReports(final boolean isActive, final boolean isEligibleBasicReport, final boolean isPremiumLimitOut, final PurchasedCreditReportsResponse purchasedCreditReportsResponse);
  PremiumConvertTrialFeatureModel getConvertTrialFeature();

  void getCreditReportByID(int reportID, final CallBack.GetCreditReportCallback callBack);
  /**
   * This has the Kotlin suspend shape: the trailing Continuation comes from the caller's
   * coroutine, and the Object result may be the suspension marker rather than a value.
   */
  Object fetchCreditReports(
      boolean refreshView,
      Continuation continuation
  );
  /**
   * Same suspend shape as fetchCreditReports; results are delivered through resultCallback.
   */
  Object observeCreditReports(
      Function1 resultCallback,
      Continuation continuation
  );

  void getPurchasedCreditReports(final CallBack.PurchasedCreditReportsCallback callBack);
  void registerErrorCallback(final CallBack.ErrorCallback errorCallback);
}
