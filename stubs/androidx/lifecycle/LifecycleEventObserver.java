// Stand-in for androidx.lifecycle (LifecycleEventObserver), which no registry here serves.
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
