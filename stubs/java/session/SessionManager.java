// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): its session holder;
// no session is opened here, so clearing has nothing to drop.
package session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }

    public void liteLogout() {
        clear();
    }
}
