package network.error;

/**
 * An error returned by the API.
 */
public interface ApiError extends ErrorDetails {

}
