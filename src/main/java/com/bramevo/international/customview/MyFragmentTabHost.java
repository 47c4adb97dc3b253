/*
 * Binds each TabHost tab to a fragment shown in one container view, keyed by the tab's tag in the
 * fragment manager. setup(context, manager, containerId) must run before addTab, which gives the
 * tab an empty content view and records its fragment class and arguments. A tab change goes
 * through onTabChanged to switchTo, which hides lastTab's fragment and shows or adds the chosen
 * one in one transaction, and then to the caller's listener. onAttachedToWindow binds each tab to
 * a fragment the manager already holds under its tag, hides those not current and shows the
 * current one. The attached flag limits fragment work to the time the view is in a window.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A TabHost whose tabs are fragments in one container: setup(context, fragmentManager,
 * containerId), then addTab(spec, fragmentClass, args). A fragment is made the first time its tab
 * is chosen and is then hidden and shown, not rebuilt, so each tab keeps its state; its user
 * visible hint says whether its tab is the one shown.
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        /**
         * Null until the tab is first chosen or a fragment is found under its tag.
         */
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /** Gives each tab an empty view: the content is the fragment in the container. */
    private static final class DummyTabFactory implements TabContentFactory {
        private final Context context;

        DummyTabFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    /**
     * The tab whose fragment was last shown; switchTo hides its fragment when another tab is
     * chosen.
     */
    private TabInfo lastTab;
    private boolean attached;

    public MyFragmentTabHost(Context context) {
        super(context, null);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // Registered through super because the override below only stores the caller's listener,
        // so the host hears each change first and passes it on.
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        onTabChangeListener = l;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // setup must already have run, so that context is set for the empty views.
        tabSpec.setContent(new DummyTabFactory(context));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        if (attached) {
            // a fragment left from an earlier instance of the screen is taken over, hidden
            info.fragment = fragmentManager.findFragmentByTag(info.tag);
            if (info.fragment != null && !info.fragment.isHidden()) {
                fragmentManager.beginTransaction().hide(info.fragment).commitAllowingStateLoss();
            }
        }
        // Stored before TabHost.addTab, so switchTo can find this entry if adding the tab makes it
        // current.
        tabs.add(info);
        addTab(tabSpec);
    }

    /** The fragment of a tab, once it has been made. */
    public Fragment getFragment(String tag) {
        for (TabInfo info : tabs) {
            if (info.tag.equals(tag)) {
                return info.fragment;
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (fragmentManager == null) {
            return;
        }
        String currentTag = getCurrentTabTag();
        FragmentTransaction ft = null;
        for (TabInfo info : tabs) {
            // After the screen is recreated the manager may already hold a fragment under this
            // tag. Reusing it keeps a second copy out of the container.
            info.fragment = fragmentManager.findFragmentByTag(info.tag);
            if (info.fragment != null) {
                if (info.tag.equals(currentTag)) {
                    lastTab = info;
                } else if (!info.fragment.isHidden()) {
                    if (ft == null) {
                        ft = fragmentManager.beginTransaction();
                    }
                    ft.hide(info.fragment);
                }
            }
        }
        // The hides and the show or add share one transaction, which is committed once.
        ft = switchTo(currentTag, ft);
        if (ft != null) {
            ft.commitAllowingStateLoss();
            // Runs the commit at once, so the current tab's fragment is in the container before
            // this method returns.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Before attachment or setup, only the caller's listener hears the change.
        // onAttachedToWindow later shows the current tab.
        if (attached && fragmentManager != null) {
            FragmentTransaction ft = switchTo(tabId, null);
            if (ft != null) {
                ft.commitAllowingStateLoss();
            }
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    /**
     * The class needs an accessible no-argument constructor. A reflective failure becomes an
     * IllegalStateException naming the class.
     */
    private static Fragment newFragment(Class<?> clss) {
        try {
            return (Fragment) clss.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + clss.getName(), e);
        }
    }

    /**
     * Returns the transaction to commit, or the given one (possibly null) when there is nothing to
     * do. Example with tabs A and B and A shown: choosing B the first time hides A, creates B's
     * fragment with its arguments and adds it under tag B. Choosing A again hides B and shows A's
     * existing fragment.
     */
    private FragmentTransaction switchTo(String tabId, FragmentTransaction ft) {
        TabInfo newTab = null;
        for (TabInfo info : tabs) {
            // The loop has no break, so with duplicate tags the last entry wins here, while
            // getFragment returns the first.
            if (info.tag.equals(tabId)) {
                newTab = info;
            }
        }
        // Choosing the tab that is already added and visible changes nothing.
        if (newTab == null || lastTab == newTab && newTab.fragment != null && newTab.fragment.isAdded()
                && !newTab.fragment.isHidden()) {
            return ft;
        }
        if (ft == null) {
            ft = fragmentManager.beginTransaction();
        }
        if (lastTab != null && lastTab != newTab && lastTab.fragment != null) {
            ft.hide(lastTab.fragment);
            lastTab.fragment.setUserVisibleHint(false);
        }
        if (newTab.fragment == null) {
            newTab.fragment = newFragment(newTab.clss);
            newTab.fragment.setArguments(newTab.args);
            // Added under the tab's tag so that findFragmentByTag finds it after recreation.
            ft.add(containerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        // a tab's page learns that it is the one shown (the find page then takes its tab's clicks)
        newTab.fragment.setUserVisibleHint(true);
        lastTab = newTab;
        return ft;
    }
}
