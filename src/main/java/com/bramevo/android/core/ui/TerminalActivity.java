package com.bramevo.android.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.bramevo.android.core.AppInfo;

/**
 * An activity that shows one fragment, named by class in its intent (arg_fragment_class_name),
 * with its arguments (arg_fragment_args). The page sits below the status bar, unless the
 * arguments say "without fitui": then it is drawn under a transparent status bar and pads itself.
 */
public class TerminalActivity extends BaseFragmentActivity {

    public static final String KEY_FRAGMENT_CLASS_NAME = "arg_fragment_class_name";
    public static final String KEY_FRAGMENT_ARGS = "arg_fragment_args";
    public static final String KEY_WITHOUT_FITUI = "arg_without_fitui";
    public static final String KEY_STATUS_BAR_LIGHT_ICON = "arg_status_bar_light_icon";

    /** Marks the arguments so that the page is drawn under the status bar. */
    public static Bundle addWithoutFituiArgs(Bundle args) {
        if (args == null) {
            args = new Bundle();
        }
        args.putBoolean(KEY_WITHOUT_FITUI, true);
        return args;
    }

    /** Marks the arguments so that the status bar shows light icons (for a dark page). */
    public static Bundle addStatusBarLightIconArgs(Bundle args) {
        if (args == null) {
            args = new Bundle();
        }
        args.putBoolean(KEY_STATUS_BAR_LIGHT_ICON, true);
        return args;
    }

    public static WrapIntent newWrapIntent(Context context, Class<? extends Fragment> fragmentClass, Bundle params) {
        return new WrapIntent(context, fragmentClass, params, TerminalActivity.class);
    }

    public static void showFragment(Context context, Class<? extends Fragment> fragmentClass, Bundle params) {
        newWrapIntent(context, fragmentClass, params).show();
    }

    /** Without a request code nothing waits for the result: the page is simply shown. */
    public static void showFragmentForResult(Context context, Class<? extends Fragment> fragmentClass, Bundle params) {
        newWrapIntent(context, fragmentClass, params).show();
    }

    public static void showFragmentForResult(Context context, Class<? extends Fragment> fragmentClass, Bundle params, int requestCode) {
        newWrapIntent(context, fragmentClass, params).showForResult(requestCode);
    }

    /** The result goes to the fragment's onActivityResult. */
    public static void showFragmentForResult(Fragment fragment, Class<? extends Fragment> fragmentClass, Bundle params, int requestCode) {
        newWrapIntent(fragment.getActivity(), fragmentClass, params).showForResultFromFragment(requestCode, fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getIntent().getBundleExtra(KEY_FRAGMENT_ARGS);
        boolean withoutFitui = args != null && args.getBoolean(KEY_WITHOUT_FITUI);
        boolean lightIcon = args != null && args.getBoolean(KEY_STATUS_BAR_LIGHT_ICON);
        StatusBarHelper.setTranslucentStatus(this, !lightIcon && AppInfo.getIsStatusBarDarkIcon());
        View content = findViewById(android.R.id.content);
        if (!withoutFitui) {
            content.setFitsSystemWindows(true);
            if (AppInfo.statusBarColorRes != 0) {
                getWindow().setStatusBarColor(getColor(AppInfo.statusBarColorRes));
            }
        }
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            String name = getIntent().getStringExtra(KEY_FRAGMENT_CLASS_NAME);
            try {
                Fragment fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
                fragment.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, name).commit();
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot show fragment " + name, e);
            }
        }
    }

    /** The view that holds the page's fragment. */
    public View getRootView() {
        return findViewById(android.R.id.content);
    }

    /** The page's fragment tells whether the content keeps clear of the navigation bar. */
    @Override
    public boolean needFitNavigationBar() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        return fragment instanceof BaseFragment && ((BaseFragment) fragment).needFitNavigationBar();
    }

    /**
     * After a fragment or dialog shown over the page, the page's fragment may take the back key
     * (BaseFragment.onBackPressed); else the activity does.
     */
    @Override
    protected boolean onPageBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        return fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed();
    }

    /** The intent that opens a fragment in a terminal activity (or a subclass), and its ways to start. */
    public static class WrapIntent {

        private final Context context;
        private final Intent intent;

        public WrapIntent(Context context, Class<? extends Fragment> fragmentClass, Bundle params, Class<? extends Activity> activityClass) {
            this.context = context == null ? AppInfo.getAppContext() : context;
            this.intent = new Intent(this.context, activityClass);
            intent.putExtra(KEY_FRAGMENT_CLASS_NAME, fragmentClass.getName());
            if (params != null) {
                intent.putExtra(KEY_FRAGMENT_ARGS, params);
            }
            if (!(this.context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }

        public void show() {
            context.startActivity(intent);
        }

        /** From an activity the result comes back to it; from another context it is only shown. */
        public void showForResult(int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                show();
            }
        }

        public void showForResultFromFragment(int requestCode, Fragment fragment) {
            fragment.startActivityForResult(intent, requestCode);
        }

        public void showWithTransition(ActivityOptionsCompat options) {
            context.startActivity(intent, options == null ? null : options.toBundle());
        }
    }
}
