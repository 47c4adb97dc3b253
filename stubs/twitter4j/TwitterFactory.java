// Stand-in for twitter4j's TwitterFactory (twitter4j-core): makes a client from a configuration.
package twitter4j;

import twitter4j.conf.Configuration;

public class TwitterFactory {
    private final Configuration configuration;

    public TwitterFactory(Configuration configuration) {
        this.configuration = configuration;
    }

    public Twitter getInstance() {
        return new Twitter() {
        };
    }
}
