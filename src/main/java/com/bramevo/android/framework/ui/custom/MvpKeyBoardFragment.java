package com.bramevo.android.framework.ui.custom;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;

/**
 * An MVP page with an input bar: it hears the soft keyboard's states from its keyboard layout
 * (onKeyboardChanged) and can swap the keyboard for its emotion panel.
 */
public abstract class MvpKeyBoardFragment<P extends MvpPresenter> extends MvpFragment<P> {

    private SwitchPanelRelativeLayout switchPanel;
    /** The input given to initAllView. */
    protected EditText mEditView;
    /** The emotion panel given to initAllView, shown in the keyboard's place. */
    protected View mBackgroundView;

    public void initAllView(KeyboardListenLinearLayout keyboardLayout) {
        keyboardLayout.setOnKeyboardStateChangedListener(new KeyboardListenLinearLayout.IOnKeyboardStateChangedListener() {
            @Override
            public void onKeyboardStateChanged(int state) {
                onKeyboardChanged(state);
            }
        });
    }

    public void initAllView(SwitchPanelRelativeLayout switchPanel, KeyboardListenLinearLayout keyboardLayout, EditText editView, View emotionView) {
        this.switchPanel = switchPanel;
        this.mEditView = editView;
        this.mBackgroundView = emotionView;
        initAllView(keyboardLayout);
    }

    public void onKeyboardChanged(int state) {
    }

    /** True for a tap that comes too soon after the one before, to be ignored. */
    public boolean isFastDoubleClick() {
        return KeyBoardFragment.isFastDoubleClick();
    }

    /** Hides the keyboard and shows the emotion panel in its place. */
    public void setViewStateOnlyEmotion() {
        if (mEditView != null) {
            InputMethodManager imm = (InputMethodManager) mEditView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditView.getWindowToken(), 0);
        }
        if (switchPanel != null) {
            switchPanel.onKeyboardShowing(false);
            switchPanel.handleShow();
        }
        if (mBackgroundView != null) {
            mBackgroundView.setVisibility(View.VISIBLE);
        }
        onKeyboardChanged(KeyboardListenLinearLayout.EMOTION_STATE_SHOW);
    }
}
