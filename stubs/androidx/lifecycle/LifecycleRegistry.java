// Stand-in for androidx.lifecycle (LifecycleRegistry), which no registry here serves.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A Lifecycle that its owner moves by events; observers are brought up or down in the order they were added. */
public class LifecycleRegistry extends Lifecycle {

    private final WeakReference<LifecycleOwner> owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        owner = new WeakReference<>(provider);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        moveTo(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    /**
     * Unlike the library's LifecycleRegistry, which by default throws when it is moved or observed
     * off the main thread, this stub checks no thread, and it has no guard for a move started from
     * inside an observer's callback.
     */
    private void moveTo(State next) {
        if (state == next) {
            return;
        }
        boolean up = next.compareTo(state) > 0;
        state = next;
        // up: in the order added; down: the latest first
        List<ObserverWithState> all = new ArrayList<>(observers.values());
        for (int i = 0; i < all.size(); i++) {
            bring(all.get(up ? i : all.size() - 1 - i));
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState wrapped = new ObserverWithState(observer,
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, wrapped);
        bring(wrapped);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public int getObserverCount() {
        return observers.size();
    }

    /** Moves one observer step by step to the current state, unless it was removed meanwhile. */
    private void bring(ObserverWithState o) {
        LifecycleOwner source = owner.get();
        if (source == null) {
            return;
        }
        while (observers.get(o.observer) == o && o.state != state) {
            Event event = o.state.compareTo(state) < 0 ? Event.upFrom(o.state) : Event.downFrom(o.state);
            if (event == null) {
                // INITIALIZED to DESTROYED: nothing was ever dispatched
                o.state = state;
                break;
            }
            o.dispatch(source, event);
        }
    }

    static final class ObserverWithState {
        final LifecycleObserver observer;
        final LifecycleEventObserver target;
        State state;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = observer;
            this.target = adapt(observer);
            this.state = initial;
        }

        void dispatch(LifecycleOwner source, Event event) {
            state = event.getTargetState();
            target.onStateChanged(source, event);
        }
    }

    static LifecycleEventObserver adapt(final LifecycleObserver observer) {
        // An object that is both a LifecycleEventObserver and a DefaultLifecycleObserver gets only
        // onStateChanged here, while the library calls both its DefaultLifecycleObserver method
        // and onStateChanged.
        if (observer instanceof LifecycleEventObserver) {
            return (LifecycleEventObserver) observer;
        }
        if (observer instanceof DefaultLifecycleObserver) {
            final DefaultLifecycleObserver d = (DefaultLifecycleObserver) observer;
            return (source, event) -> {
                switch (event) {
                    case ON_CREATE: d.onCreate(source); break;
                    case ON_START: d.onStart(source); break;
                    case ON_RESUME: d.onResume(source); break;
                    case ON_PAUSE: d.onPause(source); break;
                    case ON_STOP: d.onStop(source); break;
                    case ON_DESTROY: d.onDestroy(source); break;
                    default: break;
                }
            };
        }
        final GeneratedAdapter adapter = generatedAdapter(observer);
        if (adapter != null) {
            return (source, event) -> {
                MethodCallsLogger logger = new MethodCallsLogger();
                adapter.callMethods(source, event, false, logger);
                adapter.callMethods(source, event, true, logger);
            };
        }
        // Where no generated adapter exists, the library still calls @OnLifecycleEvent methods
        // through reflection; this stub dispatches nothing to such observers.
        return (source, event) -> { };
    }

    /** The adapter class Name_LifecycleAdapter beside the observer's class (or a superclass), if there is one. */
    private static GeneratedAdapter generatedAdapter(LifecycleObserver observer) {
        for (Class<?> c = observer.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            int dot = name.lastIndexOf('.');
            String pkg = dot < 0 ? "" : name.substring(0, dot + 1);
            String simple = (dot < 0 ? name : name.substring(dot + 1)).replace('$', '_');
            try {
                Class<?> adapterClass = Class.forName(pkg + simple + "_LifecycleAdapter", true, c.getClassLoader());
                for (Constructor<?> k : adapterClass.getConstructors()) {
                    if (k.getParameterTypes().length == 1 && k.getParameterTypes()[0].isInstance(observer)) {
                        return (GeneratedAdapter) k.newInstance(observer);
                    }
                }
            } catch (ClassNotFoundException ignored) {
                // no adapter for this class
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
}
