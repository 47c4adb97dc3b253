/*
 * Keeps a static map from tab tag to entries, each holding its fragment weakly and its listener
 * strongly. Registration skips an exact owner/listener duplicate and watches the owner's
 * lifecycle, so ON_DESTROY unregisters it. Notifying first copies the live listeners under the
 * class lock and then calls them outside it, so a callback may register or unregister without
 * breaking the iteration. Entries whose fragment has been collected are swept on each unregister
 * and on each notify of their tag.
 */
package com.bramevo.international.ui.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Tells the pages of the home tabs when their tab is clicked again while shown (to scroll to the
 * top) or double-clicked (to scroll and refresh). A page registers under its tab's tag with the
 * fragment that owns the listener; a page is dropped when that fragment is destroyed, even
 * without unregistering.
 */
public class HomeTabClick {

    /**
     * Only one of the two methods runs per click, and the caller of the notify methods picks
     * which. The tag is passed so that one listener can serve several tabs.
     */
    public interface TabClickListener {
        void onTabClick(String tabTag);

        void onTabDoubleClick(String tabTag);
    }

    /**
     * The owner is held weakly so that a registration on its own does not keep a destroyed page
     * reachable.
     */
    private static final class Entry {
        final WeakReference<Fragment> owner;
        final TabClickListener listener;

        Entry(Fragment owner, TabClickListener listener) {
            this.owner = new WeakReference<>(owner);
            this.listener = listener;
        }
    }

    /**
     * Guarded by the class lock: each method that touches the map is static synchronized.
     */
    private static final Map<String, List<Entry>> listeners = new HashMap<>();

    public static synchronized void registerTabClickListener(String tabTag, Fragment owner, TabClickListener listener) {
        List<Entry> entries = listeners.get(tabTag);
        // A tag's list is made on its first registration and is never removed, even when it
        // becomes empty.
        if (entries == null) {
            entries = new ArrayList<>();
            listeners.put(tabTag, entries);
        }
        for (Entry entry : entries) {
            // Both checks compare identity, so the same listener under another fragment, or
            // another listener under the same fragment, becomes a separate entry.
            if (entry.owner.get() == owner && entry.listener == listener) {
                return;
            }
        }
        entries.add(new Entry(owner, listener));
        // One observer is added per new entry; a duplicate returns above, so it never adds a
        // second observer.
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself first, so it acts once. The callback runs
                    // outside register, so unregister takes the class lock on its own.
                    source.getLifecycle().removeObserver(this);
                    unregisterTabClickListener(tabTag, owner, listener);
                }
            }
        });
    }

    public static synchronized void unregisterTabClickListener(String tabTag, Fragment owner, TabClickListener listener) {
        List<Entry> entries = listeners.get(tabTag);
        if (entries == null) {
            return;
        }
        for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
            Entry entry = it.next();
            Fragment fragment = entry.owner.get();
            // && binds tighter than ||, so this removes every entry whose fragment is gone, plus
            // the one entry matching both owner and listener.
            if (fragment == null || fragment == owner && entry.listener == listener) {
                it.remove();
            }
        }
    }

    public static void notifyTabClick(String tabTag) {
        // Runs on the caller's thread, in the tag's registration order; an unknown tag calls
        // nothing.
        for (TabClickListener listener : live(tabTag)) {
            listener.onTabClick(tabTag);
        }
    }

    public static void notifyTabDoubleClick(String tabTag) {
        for (TabClickListener listener : live(tabTag)) {
            listener.onTabDoubleClick(tabTag);
        }
    }

    /**
     * Returns a fresh list, which is empty for an unknown tag, and prunes collected owners as it
     * goes.
     */
    private static synchronized List<TabClickListener> live(String tabTag) {
        List<TabClickListener> found = new ArrayList<>();
        List<Entry> entries = listeners.get(tabTag);
        if (entries != null) {
            for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
                Entry entry = it.next();
                if (entry.owner.get() == null) {
                    it.remove();
                } else {
                    found.add(entry.listener);
                }
            }
        }
        return found;
    }
}
