/*
 * An empty interface with no methods, so it works only as a type.
 */
package com.calravex.newarch.domain.usecase;

public interface MarkerUseCase2 {
}
