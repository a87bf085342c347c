package network.error;

import app.cashback.ResourceText;

/**
 * Details about an error.
 */
public interface ErrorDetails {

    /**
     * The error code associated with
     * this error.
     */
    String getErrorCode();

    /**
     * A user friendly error message.
     */
    ResourceText getUserFriendlyMessage();
}
