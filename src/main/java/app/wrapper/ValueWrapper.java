package app.wrapper;

/**
 * Passes null to CashCardState and holds one arbitrary value, returned unchanged by getValue.
 */
public final class ValueWrapper extends CashCardState {

    private final Object value;

    public ValueWrapper(Object value) {
        super(null);
        this.value = value;
    }

    public final Object getValue() { return this.value; }

}
