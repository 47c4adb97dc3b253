/*
 * A TerminalActivity subclass whose static helpers open a given Fragment class, with its Bundle of
 * params, inside this activity. Each helper builds a WrapIntent aimed at this class and then calls
 * one show variant on it: plain, for a result, with transition options, or for a result tied to a
 * calling fragment. It also overrides getAssets.
 */
package com.bramevo.android.core.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

/**
 * 修复 WebView 在 Android 7.x 系统上崩溃的问题：
 * getAssets() 直接返回 Resources 中的 AssetManager。
 */
public class FixAndroid7WebviewCrashActivity extends TerminalActivity {
    /**
     * Every helper below goes through this factory, so the WrapIntent always targets this activity
     * class.
     */
    public static WrapIntent newWrapIntent(Context context, Class<? extends Fragment> fragmentClass, Bundle params) {
    	return new WrapIntent(context, fragmentClass, params, FixAndroid7WebviewCrashActivity.class);
    }

    public static void showFragment(Context context, Class<? extends Fragment> fragmentClass, Bundle params) {
    	WrapIntent wrapIntent = newWrapIntent(context, fragmentClass, params);
        wrapIntent.show();
    }

    public static void showFragmentForResult(Context context, Class<? extends Fragment> fragmentClass, Bundle params, int requestCode) {
    	WrapIntent wrapIntent = newWrapIntent(context, fragmentClass, params);
    	wrapIntent.showForResult(requestCode);
    }
    
    public static void showFragmentWithTransition(Context context, Class<? extends Fragment> fragmentClass, Bundle params, ActivityOptionsCompat options) {
    	WrapIntent wrapIntent = newWrapIntent(context, fragmentClass, params);
    	wrapIntent.showWithTransition(options);
    }
    
    @Override
    public AssetManager getAssets() {
    	return getResources().getAssets();
    }
    
    /**
     * The fragment must be attached, because getActivity() returns null otherwise and that null
     * becomes the WrapIntent's context. The fragment itself is also handed on with the request
     * code.
     */
    public static void showFragmentForResult(Fragment fragment, Class<? extends Fragment> fragmentClass, Bundle params, int requestCode) {
    	WrapIntent wrapIntent = newWrapIntent(fragment.getActivity(), fragmentClass, params);
    	wrapIntent.showForResultFromFragment(requestCode, fragment);
    }
}
