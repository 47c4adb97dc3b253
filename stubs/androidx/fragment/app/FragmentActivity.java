// Stand-in for androidx.fragment (FragmentActivity), which no registry here serves.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * An activity that hosts fragments: its FragmentManager's fragments follow the activity's
 * lifecycle, the back key pops the fragment back stack first, and results of
 * Fragment.startActivityForResult go back to the fragment that asked.
 */
public class FragmentActivity extends Activity implements LifecycleOwner {

    final FragmentManager mFragments = new FragmentManager(this, null);
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private final Map<Integer, Fragment> mRequests = new HashMap<>();
    private int mNextRequestIndex;
    private boolean mCreated;

    public FragmentActivity() {
        // the activity's own lifecycle moves after onCreate, onStart, onResume and before onPause,
        // onStop, onDestroy
        registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The savedInstanceState is not read for fragments, and there is no onSaveInstanceState
        // override that saves them. The library saves the added fragments and recreates them from
        // this bundle.
        mFragments.dispatchStateChange(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        if (!mCreated) {
            mCreated = true;
            mFragments.dispatchStateChange(Fragment.VIEW_CREATED);
        }
        mFragments.execPendingActions();
        super.onStart();
        mFragments.dispatchStateChange(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.execPendingActions();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.dispatchStateChange(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.dispatchStateChange(Fragment.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragments.dispatchStateChange(Fragment.VIEW_CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatchDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mFragments.dispatchConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mFragments.dispatchLowMemory();
    }

    /** Pops the fragment back stack if it has entries, else the activity handles the key. */
    @Override
    public void onBackPressed() {
        if (!mFragments.handleBack()) {
            super.onBackPressed();
        }
    }

    /** Starts an activity for a fragment: the request code carries which fragment gets the result. */
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1, options);
            return;
        }
        int index = mNextRequestIndex++ & 0x7fff;
        mRequests.put(index, fragment);
        // Any bits of requestCode above the lower 16 are masked off silently here. The library
        // rejects such codes with IllegalArgumentException instead.
        startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff), options);
    }

    /** Starts an intent sender for a fragment, its result routed as startActivityFromFragment's. */
    public void startIntentSenderFromFragment(Fragment fragment, android.content.IntentSender intent, int requestCode,
            Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
            throws android.content.IntentSender.SendIntentException {
        if (requestCode == -1) {
            startIntentSenderForResult(intent, -1, fillInIntent, flagsMask, flagsValues, extraFlags, options);
            return;
        }
        int index = mNextRequestIndex++ & 0x7fff;
        mRequests.put(index, fragment);
        startIntentSenderForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff), fillInIntent, flagsMask,
                flagsValues, extraFlags, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode >> 16;
        if (index != 0) {
            // A result whose fragment is no longer in the map is dropped without a word. The
            // library logs a warning in that case.
            Fragment fragment = mRequests.remove(index - 1);
            if (fragment != null) {
                fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private final class LifecycleCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
