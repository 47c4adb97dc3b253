/*
 * Measures, persists, shows and hides the on-screen keyboard for activities, windows and views.
 * Height is inferred by comparing the decor or content view bottom with the window's visible
 * display frame. A gap no larger than the status plus navigation bar heights counts as bars rather
 * than keyboard. Global-layout listeners repeat that measurement on every layout pass and either
 * report changes to a callback or pad the content's first child. The static fields are shared
 * caches for the whole process, so heights recorded by one listener affect later queries anywhere.
 */
package com.bramevo.android.framework.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bramevo.android.core.AppInfo;

public class KeyboardUtils {
    /**
     * Last bar-sized gap seen by getDecorViewInvisibleHeight; it is subtracted from later, larger
     * gaps so that only the keyboard part is reported.
     */
    public static int cachedInvisibleHeight;
    /**
     * Fallback height, set on first use to 40% of the portrait screen height, e.g. 2000 px gives
     * 800.
     */
    public static int defaultKeyboardHeight;
    /**
     * In-memory copy of the persisted height; 0 means it has not been loaded yet.
     */
    public static int keyboardHeight;
    /**
     * Last positive invisible height seen by a registered soft-input listener.
     */
    public static int sKeyBoardHeight;

    /**
     * Called only when the measured invisible height differs from the previous one; 0 means there
     * is no keyboard gap.
     */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    // Height of the decor view hidden by the soft input, minus the system bar offset cached last time
    public static int getDecorViewInvisibleHeight(@NonNull Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        // Example: with a 126 px navigation bar and a 63 px status bar the threshold is 189. A gap
        // of 126 is cached and yields 0, and a later gap of 900 yields 900 - 126 = 774.
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        if (delta <= getNavigationBarHeight() + getStatusBarHeight()) {
            cachedInvisibleHeight = delta;
            return 0;
        }
        return delta - cachedInvisibleHeight;
    }

    public static int getNavigationBarHeight() {
        // Reads the platform dimension by name; returns 0 when there is no app context or the
        // resource is not defined.
        int result = 0;
        Context context = AppInfo.getAppContext();
        if (context != null) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId != 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    public static int getStatusBarHeight() {
        Context appContext = AppInfo.getAppContext();
        if (appContext == null) {
            return 0;
        }
        Resources resources = appContext.getResources();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * Resolves the keyboard height from memory first, then from shared preferences under
     * keyboard_height, then from the 40% default. The preference read happens only once a context
     * exists, and a stored 0 leaves the default in effect.
     */
    public static int getKeyBoardHeight() {
        if (defaultKeyboardHeight == 0) {
            defaultKeyboardHeight = (int) (((float) AppInfo.screenHeightForPortrait) * 0.4f);
        }
        if (keyboardHeight == 0 && AppInfo.getAppContext() != null) {
            keyboardHeight = SharedPreferencesUtils.getCommon().getInt("keyboard_height", defaultKeyboardHeight);
        }
        return keyboardHeight != 0 ? keyboardHeight : defaultKeyboardHeight;
    }

    /**
     * Writes synchronously with commit, and only when the value differs from the cached one, so
     * saving the same height again costs no disk write. The cache is updated even without a
     * context, in which case the value lives only in memory.
     */
    public static void saveKeyBoardHeight(int keyboardHeight2) {
        if (keyboardHeight != keyboardHeight2) {
            keyboardHeight = keyboardHeight2;
            if (AppInfo.getAppContext() != null) {
                SharedPreferencesUtils.getCommon().edit().putInt("keyboard_height", keyboardHeight2).commit();
            }
        }
    }

    /**
     * Returns the height last recorded by a soft-input listener. Until a listener reports a
     * positive value, the navigation bar height is returned and cached in its place.
     */
    public static int getSoftInputHeight() {
        if (sKeyBoardHeight <= 0) {
            sKeyBoardHeight = getNavigationBarHeight();
        }
        return sKeyBoardHeight;
    }

    /**
     * True only when the input method manager is obtained and reports active; any exception is
     * logged and yields false.
     */
    public static boolean isKeyboardActive(Activity mActivity) {
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService("input_method");
            if (imm == null || !imm.isActive()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Asks the manager to toggle rather than show, so the outcome depends on the keyboard's
     * current state; nothing happens unless the manager reports active.
     */
    public static void openKeyboard(Activity mActivity) {
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService("input_method");
            if (imm != null && imm.isActive()) {
                imm.toggleSoftInput(0, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openKeyboard(Context context, View targetView) {
        ((InputMethodManager) context.getSystemService("input_method")).showSoftInput(targetView, 0);
    }

    public static void closeKeyboard(Activity mActivity) {
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService("input_method");
            // Hiding goes through the focused view's window token, so without a focused view or a
            // token the call is skipped.
            if (imm != null && imm.isActive() && mActivity.getCurrentFocus() != null && mActivity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closeKeyboard(Context context, View targetView) {
        ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(targetView.getWindowToken(), 0);
    }

    /**
     * Visibility comes from the decor gap measurement, and the toggle is sent only when that gap
     * is 0, so a keyboard that is already open is not closed.
     */
    public static void showSoftInput(@NonNull final Activity activity) {
        if (!isSoftInputVisible(activity)) {
            toggleSoftInput();
        }
    }

    public static void hideSoftInput(@NonNull Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // No focused view: focus a hidden placeholder so the keyboard can be hidden from its window
            ViewGroup decorViewTagView = (ViewGroup) activity.getWindow().getDecorView();
            // Looking the placeholder up by tag lets repeated calls reuse one view instead of
            // adding a new one each time.
            view = decorViewTagView.findViewWithTag("keyboardTagView");
            if (view == null) {
                view = new EditText(activity);
                view.setTag("keyboardTagView");
                // Added at index 0 with zero width and height, so it can take focus while staying
                // invisible.
                decorViewTagView.addView(view, 0, 0);
            }
            view.requestFocus();
        }
        hideSoftInput(view);
    }

    public static boolean isSoftInputVisible(@NonNull Activity activity) {
        return getDecorViewInvisibleHeight(activity.getWindow()) > 0;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener registerSoftInputChangedListener(@NonNull Activity activity, @NonNull OnSoftInputChangedListener listener) {
        return registerSoftInputChangedListener(activity.getWindow(), listener);
    }

    public static ViewTreeObserver.OnGlobalLayoutListener registerSoftInputChangedListener(@NonNull final Window window, @NonNull final OnSoftInputChangedListener listener) {
        // If bit 512 of the window flags is set, it is cleared before measuring.
        if ((window.getAttributes().flags & 512) != 0) {
            window.clearFlags(512);
        }
        final FrameLayout contentView = (FrameLayout) window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the baseline captured at
        // registration.
        final int[] lastDecorViewInVisibleHeight = {getDecorViewInvisibleHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int decorViewInVisibleHeightNow = KeyboardUtils.getDecorViewInvisibleHeight(window);
                if (lastDecorViewInVisibleHeight[0] != decorViewInVisibleHeightNow) {
                    listener.onSoftInputChanged(decorViewInVisibleHeightNow);
                    lastDecorViewInVisibleHeight[0] = decorViewInVisibleHeightNow;
                    // Only positive heights are recorded, so getSoftInputHeight keeps the last
                    // open height after the keyboard closes.
                    if (decorViewInVisibleHeightNow > 0) {
                        KeyboardUtils.sKeyBoardHeight = decorViewInVisibleHeightNow;
                    }
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Keep the returned listener to pass to unregisterKeyboardHeightListener; it is attached
        // to the content view's tree observer.
        return layoutListener;
    }

    /**
     * Removes the listener from the activity's own content view, so it detaches only a listener
     * registered for that activity's window; null arguments are ignored.
     */
    public static void unregisterKeyboardHeightListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        if (activity != null && globalLayoutListener != null) {
            Window window = activity.getWindow();
            if ((window.getAttributes().flags & 512) != 0) {
                window.clearFlags(512);
            }
            FrameLayout contentView = (FrameLayout) window.findViewById(android.R.id.content);
            if (contentView != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        }
    }

    public static void fixAndroidBug5497(@NonNull Activity activity) {
        fixAndroidBug5497(activity.getWindow());
    }

    /**
     * Pads the content's first child by the keyboard gap so that content stays above the keyboard.
     * The original bottom padding is captured once and the gap is added to it. Change detection
     * uses computeKeyboardHeight, while the padding uses the cached-offset decor gap. The content
     * view must already have a child when this is called.
     */
    public static void fixAndroidBug5497(@NonNull Window window) {
        final FrameLayout contentView = (FrameLayout) window.findViewById(android.R.id.content);
        View childView = contentView.getChildAt(0);
        final int paddingBottom = childView.getPaddingBottom();
        final int[] lastBottom = {computeKeyboardHeight(window)};
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int curBottom = KeyboardUtils.getKeyboardHeight(window);
                if (lastBottom[0] != curBottom) {
                    childView.setPadding(childView.getPaddingLeft(), childView.getPaddingTop(), childView.getPaddingRight(), paddingBottom + KeyboardUtils.getDecorViewInvisibleHeight(window));
                    lastBottom[0] = curBottom;
                }
            }
        });
    }

    public static void showSoftInput(@NonNull View view) {
        showSoftInput(view, 0);
    }

    /**
     * Makes the view focusable, focuses it and asks for the keyboard with a result callback, where
     * result codes 1 or 3 trigger a further toggle. A toggle with arguments 2 and 1 is then sent
     * as well. Returns silently when the view's context does not unwrap to an Activity.
     */
    public static void showSoftInput(@NonNull final View view, int flags) {
        Activity activity = getActivityFromView(view);
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getApplication().getSystemService("input_method");
            if (imm != null) {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                imm.showSoftInput(view, flags, new ResultReceiver(new Handler()) {
                    @Override
                    public void onReceiveResult(int resultCode, Bundle resultData) {
                        if (resultCode == 1 || resultCode == 3) {
                            KeyboardUtils.toggleSoftInput();
                        }
                    }
                });
                imm.toggleSoftInput(2, 1);
            }
        }
    }

    /**
     * Casts the app context to Application, so AppInfo.getAppContext must return one; when there
     * is no context nothing happens.
     */
    public static void toggleSoftInput() {
        Context context = AppInfo.getAppContext();
        if (context != null) {
            Application application = (Application) context;
            InputMethodManager imm = (InputMethodManager) application.getSystemService("input_method");
            if (imm != null) {
                imm.toggleSoftInput(0, 0);
            }
        }
    }

    /**
     * Returns silently when the view's context does not unwrap to an Activity; otherwise hides
     * through the view's window token.
     */
    public static void hideSoftInput(@NonNull View view) {
        Activity activity = getActivityFromView(view);
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getApplication().getSystemService("input_method");
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Like getDecorViewInvisibleHeight, but measured from the content view and without the cached
     * offset. Gaps up to the combined bar heights give 0 and larger gaps are returned whole, e.g.
     * 900 stays 900.
     */
    public static int computeKeyboardHeight(Window window) {
        View decorView = window.findViewById(android.R.id.content);
        if (decorView == null) {
            return 0;
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int delta = Math.abs(decorView.getBottom() - rect.bottom);
        if (delta <= getStatusBarHeight() + getNavigationBarHeight()) {
            return 0;
        }
        return delta;
    }

    public static Activity getActivityFromView(View view) {
        return getActivityFromContext(view.getContext());
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it finds an Activity. A context
     * that is neither, or a chain that ends in a non-wrapper, gives null.
     */
    public static Activity getActivityFromContext(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (!(context instanceof ContextWrapper)) {
            return null;
        }
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Alias of computeKeyboardHeight, used by the padding listener for change detection.
     */
    public static int getKeyboardHeight(Window window) {
        return computeKeyboardHeight(window);
    }
}
