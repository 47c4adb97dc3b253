package unnamed;

/**
 * Holds no members.
 */
public abstract class StubHelpers {
}
