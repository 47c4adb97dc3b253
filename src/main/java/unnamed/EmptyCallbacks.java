package unnamed;

public abstract class EmptyCallbacks {

    /**
     * Intentionally empty; calling it has no effect.
     */
    public static void noOp() {}
}
