package unnamed;

import java.util.StringJoiner;

public abstract class StringJoiners {

    /**
     * @see StringJoiner#StringJoiner(CharSequence delimiter, CharSequence prefix, CharSequence suffix)
     */
    public static StringJoiner newJoiner(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        return new StringJoiner(delimiter, prefix, suffix);
    }
}
