/*
 * Builds combined int predicates: and returns a ComposedIntPredicate, while or and negate return
 * lambdas that close over their arguments. testAnd is the conjunction with short-circuit
 * evaluation.
 */
package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableIntPredicate;

/**
 * Static bodies for the FailableIntPredicate combinators used by ComposedIntPredicate.
 */
public abstract class FailableIntPredicates {

    public static FailableIntPredicate and(FailableIntPredicate predicate, FailableIntPredicate other) {
        Objects.requireNonNull(other);
        // Only other is null-checked; a null predicate fails on the first test.
        return new ComposedIntPredicate(predicate, other);
    }

    public static FailableIntPredicate or(FailableIntPredicate predicate, FailableIntPredicate other) {
        Objects.requireNonNull(other);
        // || stops early, so other is not called when predicate answers true.
        return value -> predicate.test(value) || other.test(value);
    }

    public static FailableIntPredicate negate(FailableIntPredicate predicate) {
        return value -> !predicate.test(value);
    }

    public static boolean testAnd(FailableIntPredicate first, FailableIntPredicate second, int value) throws Throwable {
        // Short-circuits: first false means second is never called, so second's exceptions cannot
        // arise.
        return first.test(value) && second.test(value);
    }
}
