/*
 * Tracks whether the soft keyboard is up by comparing the window's visible display frame with the
 * root view, and reports changes to a listener while steering a SwitchPanelRelativeLayout found in
 * its own subtree. The check runs on every onMeasure once a listener is set: the first pass
 * reports -1 (INIT), and later passes report -3 (SHOW) or -2 (HIDE) only when the visible state
 * differs from keyboardShowing. A global layout listener runs once to record the visible frame
 * height in keyboardHeight, which saveKeyboardHeight later uses as its baseline. getContext() must
 * be an Activity, because two methods cast it.
 */
package com.bramevo.android.framework.activity.keyboardpage;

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

@SuppressLint("NewApi")
public class KeyboardListenLinearLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * State codes for the listener; onMeasure only ever passes the literal values -1, -3 and -2,
     * which equal INIT, SHOW and HIDE.
     */
    public static final byte KEYBOARD_STATE_INIT = -1;
    public static final byte KEYBOARD_STATE_HIDE = -2;
    public static final byte KEYBOARD_STATE_SHOW = -3;
    public static final byte EMOTION_STATE_SHOW = -4;
    public static final byte FUNCTION_STATE_SHOW = -5;
    public static final byte IMAGE_STATE_SHOW = -6;
    /**
     * Set on the first measure that has a listener, so INIT is reported once and visibility checks
     * start on the next pass.
     */
    public boolean keyboardInitialized = false;
    /**
     * Last state sent to the listener; onMeasure compares it with the measured visibility so each
     * transition is reported only once.
     */
    public boolean keyboardShowing = false;
    /**
     * Holds the visible display frame height written by updateDisplayHeight, not the keyboard's
     * own height; it stays 0 until the first global layout.
     */
    public int keyboardHeight;
    public IOnKeyboardStateChangedListener keyboardStateListener;
    /**
     * Filled lazily by findSwitchPanel and never cleared afterwards.
     */
    public SwitchPanelRelativeLayout switchPanel;

    public KeyboardListenLinearLayout(Context context) {
        this(context, null);
    }

    public KeyboardListenLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardListenLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The listener removes itself on its first callback, so the height baseline is taken once,
        // after the first layout.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Depth-first preorder search that checks root itself first and caches the first match. Once a
     * panel is cached it is returned whatever root is passed, and null is returned when the
     * subtree holds none.
     */
    public final SwitchPanelRelativeLayout findSwitchPanel(View root) {
        if (this.switchPanel != null) {
            return this.switchPanel;
        } else if (root instanceof SwitchPanelRelativeLayout) {
            this.switchPanel = (SwitchPanelRelativeLayout) root;
            return this.switchPanel;
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                SwitchPanelRelativeLayout panel = findSwitchPanel(((ViewGroup) root).getChildAt(i));
                if (panel != null) {
                    this.switchPanel = panel;
                    return this.switchPanel;
                }
            }
            return null;
        }
        return null;
    }

    public final void updateDisplayHeight() {
        Rect visibleDisplayFrame = new Rect();
        ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleDisplayFrame);
        keyboardHeight = visibleDisplayFrame.bottom - visibleDisplayFrame.top;
    }

    public final boolean isKeyboardVisible(View rootView) {
        boolean visible = false;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // A visible frame that reaches the full portrait height means nothing covers the bottom,
        // so this counts as hidden without doing the dp test.
        if (r.bottom == AppInfo.screenHeightForPortrait) {
            return false;
        }
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // Example: root bottom 1920 and frame bottom 1100 give 820; at density 3 the threshold is
        // 300 px, so the keyboard counts as visible.
        int heightDiff = rootView.getBottom() - r.bottom;
        // the keyboard counts as shown once it covers more than 100dp
        if (heightDiff > 100 * dm.density) {
            visible = true;
        }
        return visible;
    }

    public final void saveKeyboardHeight() {
        boolean isSoftInputChange;
        Rect visibleDisplayFrame = new Rect();
        ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleDisplayFrame);
        // The baseline is keyboardHeight, or the portrait screen height while it is still 0.
        // Example: baseline 1800 and current frame height 1000 give 800.
        int kbHeight = Math.abs(visibleDisplayFrame.bottom - visibleDisplayFrame.top - (keyboardHeight == 0 ? AppInfo.screenHeightForPortrait : keyboardHeight));
        // A change counts only when it is more than a fifth of the baseline; with the example, 800
        // > 1800 / 5 = 360, so 800 is saved.
        if (Math.abs(kbHeight) > (keyboardHeight == 0 ? AppInfo.screenHeightForPortrait : keyboardHeight) / 5) {
            isSoftInputChange = true;
        } else {
            isSoftInputChange = false;
        }
        if (kbHeight != 0 && isSoftInputChange) {
            KeyboardUtils.saveKeyBoardHeight(kbHeight);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Removed before measuring so the baseline is not overwritten by later layouts, including
        // ones made while the keyboard is open.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        updateDisplayHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a listener no state is tracked at all and the panel is not searched for.
        if (this.keyboardStateListener != null) {
            if (this.switchPanel == null) {
                findSwitchPanel(this);
            }
            if (!this.keyboardInitialized) {
                this.keyboardInitialized = true;
                if (this.keyboardStateListener != null) {
                    this.keyboardStateListener.onKeyboardStateChanged(-1);
                }
            } else if (isKeyboardVisible(getRootView())) {
                if (!this.keyboardShowing) {
                    if (this.switchPanel != null) {
                        // The panel is hidden and flagged as keyboard-showing, so the hide branch
                        // below knows to show it again.
                        this.switchPanel.handleHide();
                        this.switchPanel.onKeyboardShowing(true);
                    }
                    this.keyboardShowing = true;
                    this.keyboardStateListener.onKeyboardStateChanged(-3);
                    // The height is persisted after listeners are told, measured against the
                    // baseline from the first layout.
                    saveKeyboardHeight();
                }
            } else if (this.keyboardShowing) {
                // The panel is shown again only if it was flagged when the keyboard appeared.
                if (this.switchPanel != null && this.switchPanel.isKeyboardShowing()) {
                    this.switchPanel.onKeyboardShowing(false);
                    this.switchPanel.handleShow();
                }
                this.keyboardShowing = false;
                this.keyboardStateListener.onKeyboardStateChanged(-2);
            }
        }
        // Detection never changes the measure specs; the layout always measures normally.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnKeyboardStateChangedListener(IOnKeyboardStateChangedListener listener) {
        this.keyboardStateListener = listener;
    }

    public interface IOnKeyboardStateChangedListener {
        void onKeyboardStateChanged(int state);
    }
}
