/*
 * Acts as an int unary operator whose applyAsInt, compose and andThen all delegate to
 * FailableIntUnaryOperators helpers, with this instance passed in; applyAsInt declares no checked
 * exception.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public final class IdentityIntOperator implements FailableIntUnaryOperator {
    @Override
    public FailableIntUnaryOperator andThen(FailableIntUnaryOperator after) {
        return FailableIntUnaryOperators.andThen(this, after);
    }

    @Override
    public final int applyAsInt(int n) {
        return FailableIntUnaryOperators.applyIdentity(n);
    }

    @Override
    public FailableIntUnaryOperator compose(FailableIntUnaryOperator before) {
        return FailableIntUnaryOperators.compose(this, before);
    }
}
