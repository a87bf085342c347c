/*
 * Declares no methods; implementing it only marks a type.
 */
package com.calravex.creditbase.domain;

public interface AppMarker {
}
