package unnamed;

/**
 * Holds a static method with an empty body.
 */
public abstract class EmptyCallbacks2 {
    public static void doNothing() {
    }
}
