package com.calravex.ui.cash.valnerex.statements;

public final class StatementsEmptyState extends StatementItemBase
{
    /**
     * Single shared instance; the private constructor prevents any others.
     */
    public static final StatementsEmptyState INSTANCE = new StatementsEmptyState();

    private StatementsEmptyState()
    {
        super(null);
    }
}
