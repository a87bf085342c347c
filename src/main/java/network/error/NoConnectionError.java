package network.error;

import com.calravex.R;

import app.cashback.ResourceText;

/**
 * An error when there is no network connection.
 */
public final class NoConnectionError extends NetworkError {

    /**
     * Always carries the fixed no-connection message, so callers cannot supply other text.
     */
    public NoConnectionError() {
        super(new ResourceText(R.string.error_network_no_connection));
    }
}
