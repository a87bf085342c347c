/*
 * Takes any Unit and always returns Unit.INSTANCE, ignoring its argument.
 */
package app.cashback;

import kotlin.Unit;

public abstract class ExhaustiveHelper {
    public static final Unit exhaustive(Unit unit) {
        return Unit.INSTANCE;
    }
}
