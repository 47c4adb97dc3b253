// Stand-in for twitter4j's Configuration (twitter4j-core): the settings of a client.
package twitter4j.conf;

public interface Configuration {
}
