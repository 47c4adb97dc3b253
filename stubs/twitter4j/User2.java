// Stand-in for twitter4j-v2's User2: a Twitter user as API v2 gives it.
package twitter4j;

public class User2 {
    private final long id;
    private final String name;

    public User2(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
