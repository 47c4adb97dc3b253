package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

/**
 * Static helpers behind the long-operator chains and constants.
 */
public abstract class FailableLongUnaryOperators {

  static {
    FailableLongUnaryOperator operator = FailableLongUnaryOperator.NOP;
  }

  /**
   * Returns an operator that chains {@code before} with {@code after}.
   */
  public static FailableLongUnaryOperator andThen(FailableLongUnaryOperator before, FailableLongUnaryOperator after) {
    // Null is rejected now rather than when the chain is first applied.
    Objects.requireNonNull(after);
    // AndThenLongUnaryOperator is built with before, then after.
    return new AndThenLongUnaryOperator(before, after);
  }

  /**
   * Returns an operator that first applies {@code before} and then applies {@code after} to its input.
   */
  public static FailableLongUnaryOperator compose(FailableLongUnaryOperator after, FailableLongUnaryOperator before) {
    // The parameter order is reversed: after is the receiver and becomes the outer operator.
    Objects.requireNonNull(before);
    return new LongUnaryOperatorChain(after, before);
  }

  /**
   * Applies {@code before}, then applies {@code after} to the result.
   */
  public static long applyThen(FailableLongUnaryOperator before, FailableLongUnaryOperator after, long operand) throws Throwable {
    // For example, with before as x+1 and after as x*2, an operand of 3 gives 8.
    return after.applyAsLong(before.applyAsLong(operand));
  }

  /**
   * Applies {@code before}, then applies {@code after} to the result.
   */
  public static long applyCompose(FailableLongUnaryOperator after, FailableLongUnaryOperator before, long operand) throws Throwable {
    // Same order as applyThen; only the parameter order at the call site differs.
    return after.applyAsLong(before.applyAsLong(operand));
  }

  public static FailableLongUnaryOperator identity() {
    // Each call returns a new instance.
    return new IdentityLongUnaryOperator();
  }

  /** Returns a long value of {@code operand}. */
  public static long identityValue(long operand) {
    return operand;
  }

  /** Returns a long value of zero. */
  public static long zeroValue(long operand) {
    // The operand is ignored; the result is always 0.
    return 0L;
  }

  public static FailableLongUnaryOperator nop() {
    return FailableLongUnaryOperator.NOP;
  }
}
