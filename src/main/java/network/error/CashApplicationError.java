package network.error;

import app.cashback.ResourceText;

/**
 * An error raised inside the app while calling the API; its message is the text it is given.
 */
public final class CashApplicationError extends NetworkError {

    public CashApplicationError(String message) {
        super(new ResourceText(message));
    }
}
