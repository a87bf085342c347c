/*
 * Immutable record of one exposed method: the Method to invoke, the JSON key it writes and its
 * conflict strategy. ExposedMethodScanner builds it from the annotation, and
 * ExposeMethodResultAdapter reads it during serialization.
 */
package app.gsonfire;

import io.gsonfire.annotations.ExposeMethodResult;

import java.lang.reflect.Method;

public final class ExposedMethod {
    private final Method method;
    private final String key;
    private final ExposeMethodResult.ConflictResolutionStrategy conflictStrategy;

    public ExposedMethod(final Method method, final String key, final ExposeMethodResult.ConflictResolutionStrategy conflictStrategy) {
        this.method = method;
        this.key = key;
        this.conflictStrategy = conflictStrategy;
    }

    public ExposeMethodResult.ConflictResolutionStrategy getConflictResolutionStrategy() {
        return this.conflictStrategy;
    }

    public Method getMethod() {
        return this.method;
    }

    public String getKey() {
        return this.key;
    }
}
