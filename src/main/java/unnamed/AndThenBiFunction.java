/*
 * Chains a two-argument failable function with a one-argument one. apply hands both inputs to
 * FailableBiFunctions.applyChained, which feeds the before result into the after function. andThen
 * wraps this object again through FailableBiFunctions.chain.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

/**
 * Applies a bi-function, then a function to its result.
 *
 * @see FailableBiFunction#andThen(FailableFunction)
 */
public final class AndThenBiFunction implements FailableBiFunction {

    public final FailableBiFunction beforeFunction;
    public final FailableFunction afterFunction;

    public AndThenBiFunction(FailableBiFunction before, FailableFunction after) {
        beforeFunction = before;
        afterFunction = after;
    }

    @Override
    public final Object apply(Object inputLeft, Object inputRight) throws Throwable {
        // A Throwable from the before stage propagates unchanged, and the after stage is then
        // never run.
        return FailableBiFunctions.applyChained(beforeFunction, afterFunction, inputLeft, inputRight);
    }

    @Override
    public FailableBiFunction andThen(FailableFunction after) {
        // Chaining again nests the wrappers, so chaining g onto this gives (before then after)
        // then g.
        return FailableBiFunctions.chain(this, after);
    }
}
