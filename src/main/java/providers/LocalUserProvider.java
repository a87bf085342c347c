package providers;

import com.calravex.sdk.model.User;

/**
 * Hands out the signed-in user that the SDK holds, or null when nobody is signed in.
 */
public interface LocalUserProvider {

    User getCurrentUser();
}
