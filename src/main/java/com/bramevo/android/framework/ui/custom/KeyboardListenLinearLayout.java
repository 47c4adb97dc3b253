/*
 * Watches for the soft keyboard opening and closing by comparing the window's visible frame with
 * the root view's height on each measure pass. The first global layout records a baseline visible
 * height. Later measure passes turn any change in keyboard state into listener callbacks. They
 * also notify the nested SwitchPanelRelativeLayout, hiding the panel when the keyboard opens and
 * showing it again when the keyboard closes. Each time the keyboard opens, the height it covers is
 * saved through KeyboardUtils.
 */
package com.bramevo.android.framework.ui.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.KeyboardUtils;

/**
 * 在软件盘弹起/收起时，进行侦听，获取键盘的高度
 */

@SuppressLint("NewApi")
public class KeyboardListenLinearLayout extends LinearLayout implements
        ViewTreeObserver.OnGlobalLayoutListener {

    public final static byte KEYBOARD_STATE_INIT = -1;
    /**
     * disabled keyboard
     */
    public final static byte KEYBOARD_STATE_HIDE = -2;
    /**
     * show keyboard
     */
    public final static byte KEYBOARD_STATE_SHOW = -3;

    public static final byte EMOTION_STATE_SHOW = -4;

    public static final byte FUNCTION_STATE_SHOW = -5;

    /**
     * Set on the first measure pass that has a listener, so that pass reports INIT instead of a
     * show or hide.
     */
    public boolean keyboardInitialized = false;

    /**
     * Last known keyboard state, used so that SHOW and HIDE are reported only when the state
     * changes and never once per measure.
     */
    public boolean keyboardShowing = false;

    public SwitchPanelRelativeLayout switchPanel;

    /**
     * Holds the visible frame height (bottom minus top) captured by updateWindowHeight, not the
     * keyboard's own size; recordKeyboardHeight treats it as the baseline.
     */
    public int keyboardHeight;

    public interface IOnKeyboardStateChangedListener {
        public void onKeyboardStateChanged(int state);
    }

    public IOnKeyboardStateChangedListener keyboardStateListener;

    public KeyboardListenLinearLayout(Context context) {
        this(context, null);
    }

    public KeyboardListenLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardListenLinearLayout(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Depth-first search that caches the first SwitchPanelRelativeLayout it finds; once cached, it
     * returns that panel whatever view is passed, and it returns null when the subtree has none.
     */
    public final SwitchPanelRelativeLayout findSwitchPanel(View view) {
        if (switchPanel != null) {
            return switchPanel;
        }

        if (view instanceof SwitchPanelRelativeLayout) {
            switchPanel = (SwitchPanelRelativeLayout) view;
            return switchPanel;
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); ++i) {
                SwitchPanelRelativeLayout layout = findSwitchPanel(group
                        .getChildAt(i));
                if (layout != null) {
                    switchPanel = layout;
                    return layout;
                }

            }
        }

        return null;
    }

    public final void updateWindowHeight() {
        Rect r = new Rect();

        ((Activity) getContext()).getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(r);

        keyboardHeight = r.bottom - r.top;
    }

    public final boolean isKeyboardOpen(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        if (r.bottom == AppInfo.screenWidthForPortrait) {
            return false;
        }
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int rectBottom = r.bottom;
        int diffHeight = rootView.getBottom() - rectBottom;

        // the keyboard counts as open once it covers more than 100dp
        float contentHeight = dm.density * 100;
        boolean isOpen = diffHeight > contentHeight;

        return isOpen;
    }

    public void setOnKeyboardStateChangedListener(
            IOnKeyboardStateChangedListener listener) {
        this.keyboardStateListener = listener;
    }

    public final void recordKeyboardHeight() {

        Rect r = new Rect();

        ((Activity) getContext()).getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(r);

        // Zero means no baseline was captured yet, so the portrait screen height is used instead.
        int height = keyboardHeight;
        if (height == 0) {
            height = AppInfo.screenHeightForPortrait;
        }
        // Example: a baseline of 1800 with a visible height of 1000 gives 800, which is above 1800
        // / 5 = 360 and is saved; changes of a fifth of the baseline or less are ignored.
        int dds = Math.abs((r.bottom - r.top) - (height));

        boolean isLegal = Math.abs(dds) > height / 5;
        if (dds != 0 && isLegal) {
            KeyboardUtils.saveKeyBoardHeight(dds);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself makes the baseline capture run only once, on the first layout.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        updateWindowHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Without a listener no state is tracked and the panel is never searched for or notified.
        if (keyboardStateListener != null) {

            if (switchPanel == null) {
                findSwitchPanel(this);
            }

            if (!keyboardInitialized) {
                keyboardInitialized = true;
                if (keyboardStateListener != null) {
                    keyboardStateListener
                            .onKeyboardStateChanged(KEYBOARD_STATE_INIT);
                }
            } else {
                boolean isOpen = isKeyboardOpen(this.getRootView());
                if (isOpen) {
                    if (!keyboardShowing) {
                        if (switchPanel != null) {
                            // The panel is hidden before its keyboard flag is set, so the handler
                            // sees the keyboard as still closed while hiding.
                            switchPanel.handleHide();
                            switchPanel.onKeyboardShowing(true);
                        }

                        keyboardShowing = true;

                        keyboardStateListener
                                .onKeyboardStateChanged(KEYBOARD_STATE_SHOW);

                        recordKeyboardHeight();

                    }

                } else {
                    if (keyboardShowing) {

                        // The panel is shown again only if its handler still has the keyboard flag
                        // set.
                        if (switchPanel != null && switchPanel.isKeyboardShowing()) {

                            switchPanel.onKeyboardShowing(false);
                            switchPanel.handleShow();
                        }

                        keyboardShowing = false;
                        keyboardStateListener
                                .onKeyboardStateChanged(KEYBOARD_STATE_HIDE);
                    }
                }
            }

        }

        // Always called last, after state handling, so the view is measured on every pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
