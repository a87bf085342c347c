/*
 * Abstract class with no members; it declares an empty base type.
 */
package com.evdedex.infra.otel;

public abstract class TraceContext {

}
