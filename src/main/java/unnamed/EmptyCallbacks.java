package unnamed;

/**
 * Holds static methods with an empty body.
 */
public abstract class EmptyCallbacks {

    /**
     * Intentionally empty; calling it has no effect.
     */
    public static void noOp() {}

    public static void doNothing() {
    }
}
