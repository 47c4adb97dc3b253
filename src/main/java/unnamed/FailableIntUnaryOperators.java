/*
 * Static helpers that build and run failable int operators. andThen and compose check only their
 * second argument for null, then return a paired or sequential operator holding both, while
 * applyInOrder and applyInReverseOrder nest two operators in opposite directions. The remaining
 * methods give the identity, a constant zero and the library's shared NOP operator.
 */
package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public abstract class FailableIntUnaryOperators {
   // Touches the library's NOP constant when this class is initialized.
   static {
      FailableIntUnaryOperator operator = FailableIntUnaryOperator.NOP;
   }

   public static FailableIntUnaryOperator andThen(FailableIntUnaryOperator t, FailableIntUnaryOperator T) {
      // Only the second operator is checked; the first is passed on as given, even if null.
      Objects.requireNonNull(T);
      return new PairedIntOperator(t, T);
   }

   public static FailableIntUnaryOperator compose(FailableIntUnaryOperator t, FailableIntUnaryOperator T) {
      Objects.requireNonNull(T);
      return new SequentialIntOperator(t, T);
   }

   public static int applyInOrder(FailableIntUnaryOperator t, FailableIntUnaryOperator T, int operand) throws Throwable {
      // Applies t first, then T: with t adding 1 and T doubling, operand 3 gives T(4) = 8.
      return T.applyAsInt(t.applyAsInt(operand));
   }

   public static int applyInReverseOrder(FailableIntUnaryOperator t, FailableIntUnaryOperator T, int operand) throws Throwable {
      // Applies T first, then t: with the same t adding 1 and T doubling, operand 3 gives t(6) =
      // 7.
      return t.applyAsInt(T.applyAsInt(operand));
   }

   public static FailableIntUnaryOperator identityOperator() {
      // Returns a new IdentityIntOperator on each call rather than a shared instance.
      return new IdentityIntOperator();
   }

   public static int applyIdentity(int operand) {
      return operand;
   }

   public static int returnZero(int operand) {
      return 0;
   }

   public static FailableIntUnaryOperator nopOperator() {
      return FailableIntUnaryOperator.NOP;
   }
}
