/*
 * Holds the static helpers behind the bi-function classes. chain builds an AndThenBiFunction,
 * whose apply calls back into applyChained, and applyNull backs NullBiFunction. nopFunction hands
 * out the library's shared no-op instance.
 */
package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

/**
 * Provides functional interface implementations for {@link FailableBiFunction}.
 */
public abstract class FailableBiFunctions {

    static {
        FailableBiFunction function = FailableBiFunction.NOP;
    }

    public static FailableBiFunction chain(
            FailableBiFunction beforeFunction,
            FailableFunction afterFunction
    ) {
        // Only the after function is checked here; a null before function is accepted and only
        // fails when apply is called.
        Objects.requireNonNull(afterFunction);
        return new AndThenBiFunction(beforeFunction, afterFunction);
    }

    public static Object applyChained(
            FailableBiFunction beforeFunction,
            FailableFunction afterFunction,
            Object inputLeft,
            Object inputRight
    ) throws Throwable {
        // Runs the before function first and passes its result, null included, to the after
        // function; if before throws, after never runs.
        return afterFunction.apply(beforeFunction.apply(inputLeft, inputRight));
    }

    /**
     * Always returns null, no matter what the input values are.
     */
    public static Object applyNull(Object ignoredLeft, Object ignoredRight) {
        return null;
    }

    /**
     * Returns the shared NOP constant rather than creating a new object, so repeated calls yield
     * the same instance.
     */
    public static FailableBiFunction nopFunction() {
        return FailableBiFunction.NOP;
    }
}
