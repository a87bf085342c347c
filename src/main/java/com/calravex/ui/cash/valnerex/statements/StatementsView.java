package com.calravex.ui.cash.valnerex.statements;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

import java.util.List;

/**
 * Provides view operations for ValneRex Statements page
 */
public interface StatementsView extends PaginationLoadView
{
    /**
     * The list can hold StatementsEmptyState or StatementsErrorState markers in place of
     * statements.
     */
    void showStatements(List<StatementItemBase> statementItems);

    void showStatementsLoading();
}
