// Stand-in for twitter4j's ConfigurationBuilder (twitter4j-core): collects a client's settings.
package twitter4j.conf;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationBuilder {
    private final Map<String, Object> settings = new HashMap<>();

    private ConfigurationBuilder set(String key, Object value) {
        settings.put(key, value);
        return this;
    }

    public ConfigurationBuilder setOAuthConsumerKey(String value) {
        return set("oauthConsumerKey", value);
    }

    public ConfigurationBuilder setOAuthConsumerSecret(String value) {
        return set("oauthConsumerSecret", value);
    }

    public ConfigurationBuilder setOAuth2AccessToken(String value) {
        return set("oauth2AccessToken", value);
    }

    public ConfigurationBuilder setOAuth2TokenType(String value) {
        return set("oauth2TokenType", value);
    }

    public ConfigurationBuilder setOAuth2Scope(String value) {
        return set("oauth2Scope", value);
    }

    public ConfigurationBuilder setApplicationOnlyAuthEnabled(boolean value) {
        return set("applicationOnlyAuthEnabled", value);
    }

    public ConfigurationBuilder setJSONStoreEnabled(boolean value) {
        return set("jsonStoreEnabled", value);
    }

    /**
     * Values are dropped: the result only lists the set keys in toString. Twitter4j's builder
     * keeps them and refuses reuse after build.
     */
    public Configuration build() {
        final Map<String, Object> copy = new HashMap<>(settings);
        return new Configuration() {
            @Override
            public String toString() {
                return copy.keySet().toString();
            }
        };
    }
}
