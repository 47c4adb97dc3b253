/*
 * Operator that applies second to the operand, then first to that result, with both fixed at
 * construction. Example: second x+1, first x*2 and input 3 give 4, then 8. compose and andThen
 * extend the chain around this instance and reject a null argument.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

public final class LongUnaryOperatorChain implements FailableLongUnaryOperator {

  public final FailableLongUnaryOperator first;
  public final FailableLongUnaryOperator second;

  public LongUnaryOperatorChain(FailableLongUnaryOperator first,
      FailableLongUnaryOperator second) {
    this.first = first;
    this.second = second;
  }

  @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
  public FailableLongUnaryOperator andThen(FailableLongUnaryOperator after) {
    return FailableLongUnaryOperators.andThen(this, after);
  }

  @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
  public final long applyAsLong(long operand) throws Throwable {
    // If second throws, first never runs.
    return FailableLongUnaryOperators.applyCompose(this.first, this.second, operand);
  }

  @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
  public FailableLongUnaryOperator compose(FailableLongUnaryOperator before) {
    return FailableLongUnaryOperators.compose(this, before);
  }
}
