// Stand-in for androidx.loader (LoaderManager), which no registry here serves.
package androidx.loader.app;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.loader.content.Loader;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The loaders of one owner (activity or fragment): they load while the owner is started, their
 * results go to the callbacks, and they are reset when the owner is destroyed.
 */
public class LoaderManager {

    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }

    private static final Map<LifecycleOwner, LoaderManager> MANAGERS = new WeakHashMap<>();

    private final LifecycleOwner mOwner;
    private final SparseArray<Entry<?>> mLoaders = new SparseArray<>();

    private LoaderManager(LifecycleOwner owner) {
        mOwner = owner;
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner o) {
                for (int i = 0; i < mLoaders.size(); i++) {
                    mLoaders.valueAt(i).loader.startLoading();
                }
            }

            @Override
            public void onStop(LifecycleOwner o) {
                for (int i = 0; i < mLoaders.size(); i++) {
                    mLoaders.valueAt(i).loader.stopLoading();
                }
            }

            @Override
            public void onDestroy(LifecycleOwner o) {
                while (mLoaders.size() > 0) {
                    destroyLoader(mLoaders.keyAt(0));
                }
                MANAGERS.remove(mOwner);
            }
        });
    }

    /**
     * The library's getInstance needs an owner that is also a ViewModelStoreOwner and keeps the
     * loaders in a ViewModel so they outlive a configuration change; this stub keys them on the
     * owner object alone, so a recreated activity or fragment starts with none.
     */
    public static LoaderManager getInstance(LifecycleOwner owner) {
        LoaderManager manager = MANAGERS.get(owner);
        if (manager == null) {
            manager = new LoaderManager(owner);
            MANAGERS.put(owner, manager);
        }
        return manager;
    }

    /** The loader with this id, made by callbacks.onCreateLoader if there is none yet. */
    @SuppressWarnings("unchecked")
    public <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        // The library throws when initLoader is called off the main thread; this stub checks no
        // thread.
        Entry<D> entry = (Entry<D>) mLoaders.get(id);
        if (entry == null) {
            entry = new Entry<>(callbacks.onCreateLoader(id, args), callbacks);
            mLoaders.put(id, entry);
            entry.loader.registerListener(id, entry);
            if (mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                entry.loader.startLoading();
            }
        } else {
            entry.callbacks = callbacks;
            if (entry.delivered) {
                callbacks.onLoadFinished(entry.loader, entry.data);
            }
        }
        return entry.loader;
    }

    @SuppressWarnings("unchecked")
    public <D> Loader<D> getLoader(int id) {
        Entry<D> entry = (Entry<D>) mLoaders.get(id);
        return entry == null ? null : entry.loader;
    }

    public void destroyLoader(int id) {
        Entry<?> entry = mLoaders.get(id);
        if (entry != null) {
            mLoaders.remove(id);
            entry.destroy();
        }
    }

    private static final class Entry<D> implements Loader.OnLoadCompleteListener<D> {
        final Loader<D> loader;
        LoaderCallbacks<D> callbacks;
        D data;
        boolean delivered;

        Entry(Loader<D> loader, LoaderCallbacks<D> callbacks) {
            this.loader = loader;
            this.callbacks = callbacks;
        }

        @Override
        public void onLoadComplete(Loader<D> l, D d) {
            data = d;
            delivered = true;
            callbacks.onLoadFinished(loader, d);
        }

        void destroy() {
            loader.stopLoading();
            if (delivered) {
                callbacks.onLoaderReset(loader);
            }
            loader.unregisterListener(this);
            loader.reset();
        }
    }
}
