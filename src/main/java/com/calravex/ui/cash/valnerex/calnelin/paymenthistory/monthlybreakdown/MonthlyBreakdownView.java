/*
 * Monthly breakdown screen contract on a loading screen that shows a statement item, a month's
 * transactions keyed by LocalDate, and a payment status with three amounts.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown;

import com.calravex.ui.cash.valnerex.statements.StatementItem;

import app.ui.base.LoadingScreen;

import java.util.List;
import com.calravex.sdk.model.TransactionItem;

import org.threeten.bp.LocalDate;

public interface MonthlyBreakdownView extends LoadingScreen {
    void showStatement(StatementItem statementItem);

    void showMonthlyBreakdown(LocalDate month, List<TransactionItem> paymentHistoryModels);

    void showPaymentStatus(MonthlyBreakdownPaymentStatus status, double paymentHistory, double statementAmount, double month1);
}
