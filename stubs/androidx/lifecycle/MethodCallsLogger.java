// Stand-in for androidx.lifecycle (MethodCallsLogger), which no registry here serves.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** Remembers which methods a generated adapter called, so that none runs twice for one event. */
public class MethodCallsLogger {
    private final Map<String, Integer> calledMethods = new HashMap<>();

    public boolean approveCall(String name, int type) {
        Integer mask = calledMethods.get(name);
        int was = mask == null ? 0 : mask;
        boolean called = (was & type) != 0;
        calledMethods.put(name, was | type);
        return !called;
    }
}
