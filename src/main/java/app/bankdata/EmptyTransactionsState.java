package app.bankdata;

public final class EmptyTransactionsState extends ViewState {
    /**
     * A single shared instance, since this state carries no data.
     */
    public static final EmptyTransactionsState INSTANCE = new EmptyTransactionsState();

    private EmptyTransactionsState() {
        // There is no payload, so the base class gets null.
        super(null);
    }
}
