package unnamed;

import java.util.StringJoiner;

public abstract class StringJoiners2 {
  /**
   * Returns a new empty joiner that uses the given separator.
   */
  public static StringJoiner newJoiner(CharSequence separator) {
    return new StringJoiner(separator);
  }
}
