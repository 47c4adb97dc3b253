/*
 * Acts as an int unary operator that evaluates through FailableIntUnaryOperators.returnZero and
 * composes through the same helper class. applyAsInt declares no checked exception.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public final class ZeroIntOperator implements FailableIntUnaryOperator {

    @Override
    public int applyAsInt(int operand) {
        return FailableIntUnaryOperators.returnZero(operand);
    }

    @Override
    public FailableIntUnaryOperator compose(FailableIntUnaryOperator before) {
        return FailableIntUnaryOperators.compose(this, before);
    }

    @Override
    public FailableIntUnaryOperator andThen(FailableIntUnaryOperator after) {
        return FailableIntUnaryOperators.andThen(this, after);
    }
}
