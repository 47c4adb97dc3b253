/*
 * Acts as a failable bi-function that hands both arguments to FailableBiFunctions.applyNull, so
 * every call yields null; andThen wraps it in a new AndThenBiFunction.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

/**
 * Returns null, no matter what the input values are.
 */
public final class NullBiFunction implements FailableBiFunction {

    @Override
    public final Object apply(Object t, Object u) {
        return FailableBiFunctions.applyNull(t, u);
    }

    @Override
    public FailableBiFunction andThen(FailableFunction after) {
        return FailableBiFunctions.chain(this, after);
    }
}
