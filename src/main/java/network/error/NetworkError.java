package network.error;

import app.cashback.ResourceText;

/**
 * An error that happened on the way to or from the API, before any server error code could be read;
 * it carries only a message for the user.
 */
public abstract class NetworkError implements ErrorDetails {

    private final ResourceText userFriendlyMessage;

    protected NetworkError(ResourceText userFriendlyMessage) {
        this.userFriendlyMessage = userFriendlyMessage;
    }

    /**
     * No server answered with a code, so the code is empty.
     */
    @Override
    public String getErrorCode() {
        return "";
    }

    @Override
    public ResourceText getUserFriendlyMessage() {
        return userFriendlyMessage;
    }
}
