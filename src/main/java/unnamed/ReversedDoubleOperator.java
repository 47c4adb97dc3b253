/*
 * Combines two failable double operators into one whose applyAsDouble hands both, with the
 * operand, to DoubleOperators.applyReversed. It mirrors ChainedDoubleOperator except for that
 * call, and its andThen and compose pass this operator to DoubleOperators so further composition
 * is built there.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

public final class ReversedDoubleOperator implements FailableDoubleUnaryOperator {
    /**
     * Kept exactly as given to the constructor, with no null check, and never reassigned.
     */
    public final FailableDoubleUnaryOperator first;
    public final FailableDoubleUnaryOperator second;

    public ReversedDoubleOperator(FailableDoubleUnaryOperator first, FailableDoubleUnaryOperator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator after) {
        return DoubleOperators.andThen(this, after);
    }

    @Override
    public final double applyAsDouble(double operand) throws Throwable {
        return DoubleOperators.applyReversed(this.first, this.second, operand);
    }

    @Override
    public FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator before) {
        return DoubleOperators.compose(this, before);
    }
}
