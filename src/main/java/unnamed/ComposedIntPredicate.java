/*
 * Holds two failable int predicates and presents them as one FailableIntPredicate whose test, and,
 * or and negate calls delegate to static helpers in FailableIntPredicates.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntPredicate;

public final class ComposedIntPredicate implements FailableIntPredicate {
    public final FailableIntPredicate first;
    public final FailableIntPredicate second;

    public ComposedIntPredicate(FailableIntPredicate first, FailableIntPredicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public FailableIntPredicate and(FailableIntPredicate predicate) {
        return FailableIntPredicates.and(this, predicate);
    }
    @Override
    public FailableIntPredicate negate() {
        return FailableIntPredicates.negate(this);
    }

    @Override
    public FailableIntPredicate or(FailableIntPredicate predicate) {
        return FailableIntPredicates.or(this, predicate);
    }

    /**
     * The value and both held predicates go to FailableIntPredicates.testAnd, which computes the
     * result; any Throwable it raises reaches the caller uncaught.
     */
    @Override
    public final boolean test(int value) throws Throwable {
        return FailableIntPredicates.testAnd(first, second, value);
    }
}
