/*
 * Keeps no state; applyAsLong defers to FailableLongUnaryOperators.identityValue, and andThen and
 * compose pass this object to the shared factories.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

/**
 * Operator returned by FailableLongUnaryOperators.identity: answers its operand.
 */
public final class IdentityLongUnaryOperator implements FailableLongUnaryOperator {

  @Override
  public FailableLongUnaryOperator andThen(FailableLongUnaryOperator after) {
    return FailableLongUnaryOperators.andThen(this, after);
  }

  @Override
  public long applyAsLong(long operand) {
    // No checked exception is declared here.
    return FailableLongUnaryOperators.identityValue(operand);
  }

  @Override
  public FailableLongUnaryOperator compose(FailableLongUnaryOperator before) {
    return FailableLongUnaryOperators.compose(this, before);
  }
}
