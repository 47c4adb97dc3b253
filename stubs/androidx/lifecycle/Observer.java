// Stand-in for androidx.lifecycle (Observer), which no registry here serves.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
