// Stand-in for androidx.lifecycle (GeneratedAdapter), which no registry here serves.
package androidx.lifecycle;

/** An adapter named Observer_LifecycleAdapter that forwards events to an observer class. */
public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
