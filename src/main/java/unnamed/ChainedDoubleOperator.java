package unnamed;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

/**
 * Holds two operators whose combined application is handled by DoubleOperators.applyChained.
 */
public final class ChainedDoubleOperator implements FailableDoubleUnaryOperator {
    public final FailableDoubleUnaryOperator first;
    public final FailableDoubleUnaryOperator second;

    public ChainedDoubleOperator(FailableDoubleUnaryOperator failableDoubleUnaryOperator, FailableDoubleUnaryOperator failableDoubleUnaryOperator2) {
        this.first = failableDoubleUnaryOperator;
        this.second = failableDoubleUnaryOperator2;
    }

    @Override
    public FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return DoubleOperators.andThen(this, failableDoubleUnaryOperator);
    }

    /**
     * The order in which first and second are applied is decided by applyChained, not here.
     */
    @Override
    public final double applyAsDouble(double d) throws Throwable {
        return DoubleOperators.applyChained(this.first, this.second, d);
    }

    /**
     * andThen and compose both wrap this operator again and leave its fields unchanged.
     */
    @Override
    public FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        return DoubleOperators.compose(this, failableDoubleUnaryOperator);
    }
}
