/*
 * Static helpers: one turns any int into 0.0 while ignoring it, the other hands back
 * FailableIntToDoubleFunction.NOP, the same instance on each call.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntToDoubleFunction;

public abstract class FailableIntToDoubleFunctions {

  static {
    FailableIntToDoubleFunction function = FailableIntToDoubleFunction.NOP;
  }

  /** Returns a double value of zero. */
  public static double zeroDouble(int value) {
    return 0.0;
  }

  public static FailableIntToDoubleFunction nop() {
    return FailableIntToDoubleFunction.NOP;
  }
}
