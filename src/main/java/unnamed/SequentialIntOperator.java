/*
 * Holds two int operators and evaluates them through
 * FailableIntUnaryOperators.applyInReverseOrder. Its fields and constructor match
 * PairedIntOperator, and only the evaluation helper differs. compose and andThen go through the
 * same helper class.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public final class SequentialIntOperator implements FailableIntUnaryOperator {

    /**
     * Both operations are public and final, stored exactly as passed to the constructor, with no
     * null check.
     */
    public final FailableIntUnaryOperator firstOperation;
    public final FailableIntUnaryOperator secondOperation;

    public SequentialIntOperator(FailableIntUnaryOperator firstOperation, FailableIntUnaryOperator secondOperation) {
        this.firstOperation = firstOperation;
        this.secondOperation = secondOperation;
    }

    @Override
    public int applyAsInt(int operand) throws Throwable {
        // Both operations and the operand go to the helper unchanged, and any Throwable raised
        // propagates to the caller.
        return FailableIntUnaryOperators.applyInReverseOrder(firstOperation, secondOperation, operand);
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
