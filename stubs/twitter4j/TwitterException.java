// Stand-in for twitter4j's TwitterException (twitter4j-core): a failed call to the Twitter API.
package twitter4j;

public class TwitterException extends Exception {
    public TwitterException(String message) {
        super(message);
    }
}
