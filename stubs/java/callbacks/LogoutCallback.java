// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): the callback a logout
// process hands on.
package callbacks;

public interface LogoutCallback {
}
