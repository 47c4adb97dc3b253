package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableBiPredicate;

/**
 * Static bodies for the FailableBiPredicate combinators: and builds a BiPredicateChain (both must
 * hold), or a BiPredicatePair (either holds), negate a BiPredicateWrapper.
 */
public abstract class BiPredicates {

    public static FailableBiPredicate and(FailableBiPredicate predicate, FailableBiPredicate other) {
        Objects.requireNonNull(other);
        return new BiPredicateChain(predicate, other);
    }

    public static FailableBiPredicate or(FailableBiPredicate predicate, FailableBiPredicate other) {
        Objects.requireNonNull(other);
        return new BiPredicatePair(predicate, other);
    }

    public static FailableBiPredicate negate(FailableBiPredicate predicate) {
        return new BiPredicateWrapper(predicate);
    }

    public static boolean testChain(FailableBiPredicate first, FailableBiPredicate second, Object object, Object object2) throws Throwable {
        return first.test(object, object2) && second.test(object, object2);
    }

    public static boolean testPair(FailableBiPredicate first, FailableBiPredicate second, Object object, Object object2) throws Throwable {
        return first.test(object, object2) || second.test(object, object2);
    }

    public static boolean testWrapper(FailableBiPredicate predicate, Object object, Object object2) throws Throwable {
        return !predicate.test(object, object2);
    }
}
