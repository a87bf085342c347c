// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): the result a logout
// process reports.
package logout;

public interface LogoutResult {
}
