/*
 * Holds two long operators and applies them through FailableLongUnaryOperators.applyThen. Its
 * andThen and compose each hand this object to a FailableLongUnaryOperators factory, so longer
 * chains are nested wrappers around it.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

/**
 * Operator built by FailableLongUnaryOperators.andThen: before is applied first, then after.
 */
public final class AndThenLongUnaryOperator implements FailableLongUnaryOperator {
  /**
   * Both operators are public, final and set only by the constructor, with no null check here.
   */
  public final FailableLongUnaryOperator before;
  public final FailableLongUnaryOperator after;

  public AndThenLongUnaryOperator(FailableLongUnaryOperator before, FailableLongUnaryOperator after) {
    this.before = before;
    this.after = after;
  }

  @Override
  public FailableLongUnaryOperator andThen(FailableLongUnaryOperator next) {
    return FailableLongUnaryOperators.andThen(this, next);
  }

  @Override
  public long applyAsLong(long operand) throws Throwable {
    // before is passed as applyThen's first operand and after as its second.
    return FailableLongUnaryOperators.applyThen(before, after, operand);
  }

  @Override
  public FailableLongUnaryOperator compose(FailableLongUnaryOperator first) {
    // This object becomes the outer operator and first the one it wraps.
    return FailableLongUnaryOperators.compose(this, first);
  }
}
