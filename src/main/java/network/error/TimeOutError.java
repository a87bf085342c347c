package network.error;

import com.calravex.R;

import app.cashback.ResourceText;

/**
 * An error when the network times out
 */
public final class TimeOutError extends NetworkError {
    /**
     * Always carries the fixed time-out message, so callers cannot supply other text.
     */
    public TimeOutError() {
        super(new ResourceText(R.string.error_network_time_out));
    }
}
