package util.callback;

/**
 * A text value callback.
 */
public interface TextCallback {
    /**
     * Single-method interface, so it can be implemented with a lambda.
     */
    void onTextReceived(String value);
}
