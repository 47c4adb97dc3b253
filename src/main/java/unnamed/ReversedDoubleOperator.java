package unnamed;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

/**
 * Holds two operators applied through DoubleOperators.applyReversed, unlike the chained variant,
 * which uses applyChained.
 */
public final class ReversedDoubleOperator implements FailableDoubleUnaryOperator {
    public final FailableDoubleUnaryOperator first;
    public final FailableDoubleUnaryOperator second;

    public ReversedDoubleOperator(FailableDoubleUnaryOperator failableDoubleUnaryOperator, FailableDoubleUnaryOperator failableDoubleUnaryOperator2) {
        this.first = failableDoubleUnaryOperator;
        this.second = failableDoubleUnaryOperator2;
    }

    @Override
    public FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return DoubleOperators.andThen(this, failableDoubleUnaryOperator);
    }

    /**
     * The order in which first and second are applied is decided by applyReversed, not here.
     */
    @Override
    public final double applyAsDouble(double d) throws Throwable {
        return DoubleOperators.applyReversed(this.first, this.second, d);
    }

    @Override
    public FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return DoubleOperators.compose(this, failableDoubleUnaryOperator);
    }
}
