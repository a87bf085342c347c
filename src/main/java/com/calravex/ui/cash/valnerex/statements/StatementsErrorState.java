package com.calravex.ui.cash.valnerex.statements;

public final class StatementsErrorState extends StatementItemBase
{
    /**
     * Single shared instance, so comparing by identity against INSTANCE is valid.
     */
    public static final StatementsErrorState INSTANCE = new StatementsErrorState();

    private StatementsErrorState()
    {
        super(null);
    }
}
