/*
 * FailableLongPredicate whose test rejects every long, and whose and, or and negate pass this
 * object as the first operand to the matching FailableLongPredicates factory.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableLongPredicate;

public final class FalseLongPredicate implements FailableLongPredicate {
    public FalseLongPredicate() {
    }

    @Override
    public FailableLongPredicate and(FailableLongPredicate predicate) {
        return FailableLongPredicates.and(this, predicate);
    }

    @Override
    public FailableLongPredicate negate() {
        return FailableLongPredicates.negate(this);
    }

    @Override
    public FailableLongPredicate or(FailableLongPredicate predicate) {
        return FailableLongPredicates.or(this, predicate);
    }

    /**
     * Declares no Throwable, so callers that hold the concrete type need no try block.
     */
    @Override
    public final boolean test(long value) {
        return FailableLongPredicates.returnFalse(value);
    }
}
