/*
 * Declares one no-argument trigger method with no result.
 */
package com.calravex.creditbase.domain;

public interface RefreshTrigger {
    void trigger();
}
