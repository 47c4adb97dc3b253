/*
 * Builds and evaluates combined two-argument predicates: the factories wrap their arguments in
 * BiPredicateChain, BiPredicatePair or BiPredicateWrapper, and the test* methods give those
 * objects their logic. Each result is computed fresh from the arguments on every call; nothing is
 * cached or shared.
 */
package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableBiPredicate;

/**
 * Static bodies for the FailableBiPredicate combinators: and builds a BiPredicateChain (both must
 * hold), or a BiPredicatePair (either holds), negate a BiPredicateWrapper.
 */
public abstract class BiPredicates {

    public static FailableBiPredicate and(FailableBiPredicate predicate, FailableBiPredicate other) {
        // Only other is checked: a null other throws NullPointerException at once, while a null
        // predicate fails only when the result is first tested.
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

    public static boolean testChain(FailableBiPredicate first, FailableBiPredicate second, Object t, Object u) throws Throwable {
        // && stops early: when first answers false, second is never called, so first false and
        // second throwing still gives false.
        return first.test(t, u) && second.test(t, u);
    }

    public static boolean testPair(FailableBiPredicate first, FailableBiPredicate second, Object t, Object u) throws Throwable {
        // || stops early: when first answers true, second is never called.
        return first.test(t, u) || second.test(t, u);
    }

    public static boolean testWrapper(FailableBiPredicate predicate, Object t, Object u) throws Throwable {
        // A Throwable from predicate propagates as is; only a normal answer is negated.
        return !predicate.test(t, u);
    }
}
