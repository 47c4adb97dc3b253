// Stand-in for twitter4j-v2's UsersResponse: the users that a v2 call returned.
package twitter4j;

import java.util.ArrayList;
import java.util.List;

public class UsersResponse {
    private final List<User2> users = new ArrayList<>();

    public List<User2> getUsers() {
        return users;
    }
}
