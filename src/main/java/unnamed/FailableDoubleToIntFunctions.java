/*
 * Static helpers: one maps any double, NaN included, to 0, the other returns the library's shared
 * NOP FailableDoubleToIntFunction.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoubleToIntFunction;

public abstract class FailableDoubleToIntFunctions {

  static {
    FailableDoubleToIntFunction function = FailableDoubleToIntFunction.NOP;
  }

  /** Returns an integer value of zero. */
  public static int zeroInt(double value) {
    return 0;
  }

  public static FailableDoubleToIntFunction nop() {
    return FailableDoubleToIntFunction.NOP;
  }
}
