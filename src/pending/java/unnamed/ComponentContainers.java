/*
 * Provides static helpers for looking up components in a ComponentContainer. A lookup takes either
 * a Qualified key or a plain Class wrapped with Qualified.unqualified. Results come back as direct
 * instances, Deferred handles, Providers, or sets of instances.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class ComponentContainers {

    public static <T> T getOptional(ComponentContainer container, Qualified<T> anInterface) {
        Provider<T> provider = container.getProvider(anInterface);
        // When the container supplies no provider, null is returned instead of calling get, which
        // makes this lookup optional.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public static <T> T getComponent(ComponentContainer container, Class<T> anInterface) {
        return container.get(Qualified.unqualified(anInterface));
    }

    public static <T> Deferred<T> getDeferredComponent(ComponentContainer container, Class<T> anInterface) {
        return container.getDeferred(Qualified.unqualified(anInterface));
    }

    public static <T> Provider<T> getComponentProvider(ComponentContainer container, Class<T> anInterface) {
        return container.getProvider(Qualified.unqualified(anInterface));
    }

    public static <T> Set<T> getComponentSetQualified(ComponentContainer container, Qualified<T> anInterface) {
        // Resolves the set provider at once and casts its value; unlike getComponentSet, this
        // takes a Qualified key and reads through setOfProvider.
        return (Set<T>) container.setOfProvider(anInterface).get();
    }

    public static <T> Set<T> getComponentSet(ComponentContainer container, Class<T> anInterface) {
        return container.setOf(Qualified.unqualified(anInterface));
    }

    public static <T> Provider<Set<T>> getComponentSetProvider(ComponentContainer container, Class<T> anInterface) {
        // Returns the provider itself, so the set is only read when the caller calls get.
        return container.setOfProvider(Qualified.unqualified(anInterface));
    }
}
