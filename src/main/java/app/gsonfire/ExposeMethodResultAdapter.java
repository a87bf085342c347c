/*
 * Gson post-processor that, after an object is serialized, adds the return values of its
 * ExposeMethodResult-annotated methods under each annotation's key. The methods come from a static
 * ExposedMethodScanner shared by all instances and are filtered by the injected exclusion
 * strategy. Each one is invoked reflectively with no arguments and its result is converted with
 * gson.F. Deserialization is left untouched.
 */
package app.gsonfire;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.gsonfire.PostProcessor;
import io.gsonfire.annotations.ExposeMethodResult;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

public final class ExposeMethodResultAdapter implements PostProcessor {
    private final io.gsonfire.gson.a_2 exclusionStrategy;
    private static ExposedMethodScanner methodCache = new ExposedMethodScanner();

    public ExposeMethodResultAdapter(final io.gsonfire.gson.a_2 exclusionStrategy) {
        this.exclusionStrategy = exclusionStrategy;
    }

    @Override
    public void postDeserialize(final Object src, final JsonElement json, final Gson gson) {
    }

    @Override
    public void postSerialize(final JsonElement json, final Object src, final Gson gson) {
        // Nothing is added unless json.n() holds; the element is then used as the JsonObject from
        // json.i().
        if (!json.n()) {
            return;
        }
        final JsonObject jsonObject = json.i();
        final Collection<ExposedMethod> serializableMethods = (Collection<ExposedMethod>) methodCache.getAnnotatedMembers(src.getClass(), (Class) ExposeMethodResult.class);
        for (final ExposedMethod serializableMethod : serializableMethods) {
            // Methods for which exclusionStrategy.a returns true are skipped.
            if (!this.exclusionStrategy.a(serializableMethod)) {
                try {
                    // OVERWRITE always writes, replacing any existing key; SKIP writes only when
                    // jsonObject.u(key) is false; any other strategy never writes.
                    if (serializableMethod.getConflictResolutionStrategy() != ExposeMethodResult.ConflictResolutionStrategy.OVERWRITE && (serializableMethod.getConflictResolutionStrategy() != ExposeMethodResult.ConflictResolutionStrategy.SKIP || jsonObject.u(serializableMethod.getKey()))) {
                        continue;
                    }
                    final Object returnVal = serializableMethod.getMethod().invoke(src);
                    jsonObject.add(serializableMethod.getKey(), gson.F(returnVal));
                }
                catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot access exposed method " + serializableMethod.getKey(), e);
                }
                catch (InvocationTargetException e2) {
                    // The method's own exception becomes the cause, not the reflection wrapper.
                    throw new RuntimeException("Exposed method " + serializableMethod.getKey() + " threw an exception", e2.getCause());
                }
            }
        }
    }
}
