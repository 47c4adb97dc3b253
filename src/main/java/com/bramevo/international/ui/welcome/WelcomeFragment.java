package com.bramevo.international.ui.welcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.AppInfo;
import com.bramevo.international.databinding.FragmentWelcomeBinding;
import com.bramevo.international.ui.home.HomeArgumentHelper;

/**
 * The start page, laid over the activity that shows it: the app's logo, and the splash ad while one
 * shows (advertShowing). When it is done it removes itself; at a cold start it then opens the home
 * page and closes the launcher, when the app comes back to the foreground the screen below stays.
 */
public class WelcomeFragment extends Fragment {

    private static final String ARG_OPEN_HOME = "arg_open_home";

    /** True while the splash ad is on screen; in-app notices wait meanwhile. */
    public static boolean advertShowing;

    private FragmentWelcomeBinding binding;
    private boolean finished;

    /**
     * Shows the start page over activity (a FragmentActivity). fromAppFore: the app came back to
     * the foreground (a splash ad is due), else it is the cold start; openHome: open the home page
     * when done. May be called off the main thread.
     */
    public static void show(final Context activity, boolean fromAppFore, boolean openHome) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        final WelcomeFragment fragment = new WelcomeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_OPEN_HOME, openHome);
        fragment.setArguments(args);
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                FragmentActivity host = (FragmentActivity) activity;
                if (host.isFinishing() || host.isDestroyed()) {
                    return;
                }
                host.getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, fragment, WelcomeFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false);
        // the page covers the screen below it and takes its touches
        binding.getRoot().setClickable(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // no splash ad is due: the page closes as soon as it has shown
        binding.adPictureView.setVisibility(View.GONE);
        binding.adsCountdownView.setVisibility(View.GONE);
        binding.thirdAdContainer.setVisibility(View.GONE);
        view.post(new Runnable() {
            @Override
            public void run() {
                finishWelcome();
            }
        });
    }

    private void finishWelcome() {
        if (finished || !isAdded()) {
            return;
        }
        finished = true;
        advertShowing = false;
        Activity activity = getActivity();
        Bundle args = getArguments();
        if (args != null && args.getBoolean(ARG_OPEN_HOME)) {
            HomeArgumentHelper.openHomeActivityWithTab(activity, HomeArgumentHelper.TAB_FIND, null);
            activity.finish();
        } else {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
