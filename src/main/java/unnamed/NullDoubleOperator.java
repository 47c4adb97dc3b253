/*
 * Acts as a double unary operator shaped like DefaultDoubleOperator, except that evaluation goes
 * to DoubleOperators.applyNull; compose and andThen pass this instance to the same DoubleOperators
 * helpers.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

public final class NullDoubleOperator implements FailableDoubleUnaryOperator {

    @Override
    public double applyAsDouble(double operand) {
        return DoubleOperators.applyNull(operand);
    }

    @Override
    public FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator before) {
        return DoubleOperators.compose(this, before);
    }

    @Override
    public FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator after) {
        return DoubleOperators.andThen(this, after);
    }
}
