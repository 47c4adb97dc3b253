/*
 * FailableLongPredicate whose test accepts every long, and whose and, or and negate pass this
 * object as the first operand to FailableLongPredicates.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableLongPredicate;

public final class TrueLongPredicate implements FailableLongPredicate {
    public TrueLongPredicate() {
    }

    @Override
    public FailableLongPredicate and(FailableLongPredicate p) {
        return FailableLongPredicates.and(this, p);
    }

    @Override
    public FailableLongPredicate negate() {
        return FailableLongPredicates.negate(this);
    }

    @Override
    public FailableLongPredicate or(FailableLongPredicate p) {
        return FailableLongPredicates.or(this, p);
    }

    /**
     * Declares no Throwable, so code that holds this concrete type can call test without handling
     * one.
     */
    @Override
    public final boolean test(long value) {
        return FailableLongPredicates.returnTrue(value);
    }
}
