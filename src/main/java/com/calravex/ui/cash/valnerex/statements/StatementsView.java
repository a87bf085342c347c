/*
 * Declares how the statements page receives its item list, its loading state and a statement
 * download to open, on top of the inherited pagination and loading-view contracts.
 */
package com.calravex.ui.cash.valnerex.statements;

import app.ui.base.HasLoadingView;
import com.calravex.cashbase.view.pagination.PaginationLoadView;
import com.calravex.util.downloads.DownloadState;

import java.util.List;

/**
 * Provides view operations for ValneRex Statements page
 */
public interface StatementsView extends PaginationLoadView, HasLoadingView
{
    void showStatements(List<StatementItemBase> statementItems);

    void showStatementsLoading();

    void openStatementPdf(DownloadState downloadState);
}
