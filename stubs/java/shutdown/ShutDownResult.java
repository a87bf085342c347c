// Stand-in for a piece of the vendor chat SDK core (no registry serves it; see README): the result a shutdown
// process reports.
package shutdown;

public interface ShutDownResult {
}
