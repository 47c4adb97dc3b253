// Stand-in for androidx.lifecycle (LifecycleOwner), which no registry here serves.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
