// Stand-in for androidx.lifecycle (LifecycleObserver), which no registry here serves.
package androidx.lifecycle;

/** Marks a class that observes a Lifecycle (through DefaultLifecycleObserver, LifecycleEventObserver or a generated adapter). */
public interface LifecycleObserver {
}
