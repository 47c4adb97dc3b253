package unnamed;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

/**
 * An int operator whose application delegates to applyIdentity, so the operand is returned
 * unchanged.
 */
public final class IdentityIntOperator2 implements FailableIntUnaryOperator {
    @Override
    public FailableIntUnaryOperator andThen(FailableIntUnaryOperator failableIntUnaryOperator) {
        return FailableIntUnaryOperators.andThen(this, failableIntUnaryOperator);
    }

    /**
     * Any int, including the extreme values, is returned unchanged.
     */
    @Override
    public final int applyAsInt(int n) {
        return FailableIntUnaryOperators.applyIdentity(n);
    }

    @Override
    public FailableIntUnaryOperator compose(FailableIntUnaryOperator failableIntUnaryOperator) {
        return FailableIntUnaryOperators.compose(this, failableIntUnaryOperator);
    }
}
