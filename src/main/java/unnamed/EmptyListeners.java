/*
 * Exposes one static, argument-free method whose body is empty.
 */
package unnamed;

public abstract class EmptyListeners {

    public static void noOp() {}
}
