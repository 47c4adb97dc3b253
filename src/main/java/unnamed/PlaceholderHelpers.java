/*
 * Declares an abstract class with no members, so it offers nothing to call or instantiate.
 */
package unnamed;

public abstract class PlaceholderHelpers {
}
