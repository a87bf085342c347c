/*
 * Declares four abstract lookups. Each default method forwards its arguments unchanged to one of
 * them, so an implementation supplies only those four.
 */
package providers;

/**
 * Reads the app's string resources for code that holds no Context (presenters, mappers, items).
 */
public interface StringProvider {

    String getString(int resId, Object... formatArgs);

    String getFormattedString(int resId, Object... formatArgs);

    String getQuantityString(int resId, int quantity, Object... formatArgs);

    String[] getStringArray(int resId);

    /**
     * format and formatString both forward to getFormattedString, not to getString.
     */
    default String format(int resId, Object... formatArgs) {
        return getFormattedString(resId, formatArgs);
    }

    default String formatString(int resId, Object... formatArgs) {
        return getFormattedString(resId, formatArgs);
    }

    /**
     * quantity picks the plural form, and formatArgs fill that form's placeholders.
     */
    default String formatPlural(int resId, int quantity, Object... formatArgs) {
        return getQuantityString(resId, quantity, formatArgs);
    }

    default String[] getArray(int resId) {
        return getStringArray(resId);
    }
}
