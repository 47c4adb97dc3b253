package unnamed;

/**
 * Marks the protobuf message and builder constructors that take it (LiveOMessage): the argument
 * is always null and only selects the constructor.
 */
public final class BuilderMarker {
    private BuilderMarker() {
    }
}
