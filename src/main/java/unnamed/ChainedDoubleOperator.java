/*
 * Joins two failable double operators into one whose applyAsDouble passes both, with the operand,
 * to DoubleOperators.applyChained. It differs from ReversedDoubleOperator only in calling
 * applyChained instead of applyReversed, so the order in which the two parts run is set by those
 * DoubleOperators methods.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

public final class ChainedDoubleOperator implements FailableDoubleUnaryOperator {
    /**
     * Stored exactly as given; the constructor accepts null without complaint.
     */
    public final FailableDoubleUnaryOperator first;
    public final FailableDoubleUnaryOperator second;

    public ChainedDoubleOperator(FailableDoubleUnaryOperator first, FailableDoubleUnaryOperator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator after) {
        return DoubleOperators.andThen(this, after);
    }

    @Override
    public final double applyAsDouble(double operand) throws Throwable {
        return DoubleOperators.applyChained(this.first, this.second, operand);
    }

    @Override
    public FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator before) {
        return DoubleOperators.compose(this, before);
    }
}
