// Stand-in for twitter4j's Twitter (twitter4j-core): a client of the Twitter API.
package twitter4j;

public interface Twitter {
}
