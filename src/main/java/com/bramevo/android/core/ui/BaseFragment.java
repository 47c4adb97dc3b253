package com.bramevo.android.core.ui;

import android.os.Looper;
import android.os.MessageQueue;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppInfo;

/**
 * The base of the app's fragments: a request host that lives as long as the fragment, safe posts
 * to the main thread, the back key, and page resume/pause told to the app's page callback.
 */
public class BaseFragment extends Fragment {

    private final ActivityFragmentActive fragmentActive = new ActivityFragmentActive(this);

    public ActivityFragmentActive getFragmentActive() {
        return fragmentActive;
    }

    /** The activity the fragment is in (null once detached). */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /** Runs on the main thread while the fragment is not destroyed. */
    public void postSafeRunOnUiThread(Runnable runnable) {
        UIRunnableManager.postDelayed(fragmentActive, runnable, 0);
    }

    public void postDelaySafeRunOnUiThread(Runnable runnable, long delayMillis) {
        UIRunnableManager.postDelayed(fragmentActive, runnable, delayMillis);
    }

    /** Whether the page's presenter listens to app events for it; MVP pages read it. */
    public boolean isActivityListenerEnable() {
        return true;
    }

    /** True for a page whose content keeps clear of the navigation bar; its TerminalActivity pads it so. */
    public boolean needFitNavigationBar() {
        return false;
    }

    /** True when the fragment took the back key; the activity then does nothing more. */
    public boolean onBackPressed() {
        return false;
    }

    /** A key the page may take; true when it did. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseFragmentActivity.topFragmentName = getClass().getSimpleName();
        AppInfo.getUIPageCallback().onPageResume(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        AppInfo.getUIPageCallback().onPagePause(getClass().getSimpleName());
    }

    /** Runs the task once the main thread has nothing else to do, while the fragment is not destroyed. */
    public void postIdleTask(final Runnable task) {
        Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (fragmentActive.isActive()) {
                    task.run();
                }
                return false;
            }
        });
    }

    public String getSimpleName() {
        return getClass().getSimpleName();
    }
}
