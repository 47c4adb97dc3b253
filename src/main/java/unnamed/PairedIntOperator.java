/*
 * Holds two int operators and evaluates them together through
 * FailableIntUnaryOperators.applyInOrder. compose and andThen wrap this pair again through the
 * same helper class. It differs from SequentialIntOperator only in the evaluation helper.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public final class PairedIntOperator implements FailableIntUnaryOperator {

    /**
     * Both operations are public and final, and the constructor stores them without a null check.
     */
    public final FailableIntUnaryOperator firstOperation;
    public final FailableIntUnaryOperator secondOperation;

    public PairedIntOperator(FailableIntUnaryOperator firstOperation, FailableIntUnaryOperator secondOperation) {
        this.firstOperation = firstOperation;
        this.secondOperation = secondOperation;
    }

    @Override
    public int applyAsInt(int operand) throws Throwable {
        // The operand and both operations are passed as is; any Throwable raised along the way
        // propagates, as the signature allows.
        return FailableIntUnaryOperators.applyInOrder(firstOperation, secondOperation, operand);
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
