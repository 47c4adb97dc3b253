/*
 * Provides two StringJoiner factories: one takes a delimiter, prefix and suffix, and the other
 * takes only a delimiter.
 */
package unnamed;

import java.util.StringJoiner;

public abstract class StringJoiners {

    /**
     * @see StringJoiner#StringJoiner(CharSequence delimiter, CharSequence prefix, CharSequence suffix)
     */
    public static StringJoiner newJoiner(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        return new StringJoiner(delimiter, prefix, suffix);
    }

    public static StringJoiner newJoiner(CharSequence separator) {
        // With no prefix or suffix, joining a and b with separator ", " gives "a, b", and joining
        // nothing gives an empty string.
        return new StringJoiner(separator);
    }
}
