/*
 * Network error for unrecognised failures; it hands the unknown-network message resource to its
 * base class as user-facing text.
 */
package network.error;

import com.calravex.R;

import app.cashback.ResourceText;

/**
 * An unknown error.
 */
public final class UnknownNetworkError extends NetworkError  {
    public UnknownNetworkError() {
        super(new ResourceText(R.string.error_network_unknown));
    }
}
