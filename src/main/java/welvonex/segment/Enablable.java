/*
 * Declares a single check for whether something is enabled.
 */
package welvonex.segment;

public interface Enablable {
    boolean isEnabled();
}
