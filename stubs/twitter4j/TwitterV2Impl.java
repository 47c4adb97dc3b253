// Stand-in for twitter4j-v2's TwitterV2Impl (Twitter API v2 calls). There is no Twitter service
// here: reading the signed-in user fails, as with no signed-in account.
package twitter4j;

public class TwitterV2Impl {

    public TwitterV2Impl(Twitter twitter) {
    }

    public UsersResponse getMe(String expansions, String tweetFields, String userFields) throws TwitterException {
        throw new TwitterException("Twitter sign-in is not available");
    }
}
