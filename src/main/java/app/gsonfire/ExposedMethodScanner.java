/*
 * Turns ExposeMethodResult-annotated methods into ExposedMethod records for
 * AnnotatedMemberInspector, taking the key and conflict strategy from each annotation.
 */
package app.gsonfire;

import app.inspection.AnnotatedMemberInspector;

import io.gsonfire.annotations.ExposeMethodResult;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

final class ExposedMethodScanner extends AnnotatedMemberInspector<ExposedMethod> {
    @Override
    protected ExposedMethod createExposedMethod(final AccessibleObject ao) {
        return this.createExposedMethod((Method)ao);
    }

    @Override
    protected Method[] getExposedMethods(final Class<?> type) {
        // Declared methods only, including non-public ones but not inherited ones.
        return type.getDeclaredMethods();
    }

    protected ExposedMethod createExposedMethod(final Method method) {
        // Rejected because the adapter invokes each method with no arguments.
        if (method.getParameterTypes().length > 0) {
            throw new IllegalArgumentException("The methods annotated with ExposeMethodResult should have no arguments");
        }
        final ExposeMethodResult annotation = method.getAnnotation(ExposeMethodResult.class);
        return new ExposedMethod(method, annotation.value(), annotation.conflictResolution());
    }
}
