/*
 * Turns edits into search calls: each change restarts a timer on the main looper, and when it runs
 * out, or the search key is pressed, searchNow hands the current text to every added listener in
 * the order added. One shared Runnable serves the timer, searchNow and detaching, so removing it
 * cancels whatever search is pending, and at most one is ever waiting.
 */
package com.bramevo.android.framework.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bramevo.android.framework.utils.SearchTaskTool;

import java.util.ArrayList;
import java.util.List;

/**
 * A search box: its listeners are told the text once typing has paused (setDelaymillis, 500 ms by
 * default) and, with setEditorActionListener(true), at once when the keyboard's search key is
 * pressed.
 */
public class SearchEditText extends EditText {

    /**
     * Called in the order added; a listener added twice is called twice.
     */
    private final List<SearchTaskTool.TaskListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held in a field so removeCallbacks matches the very instance that postDelayed queued.
     */
    private final Runnable search = this::searchNow;
    /**
     * Zero or less makes every change search at once, with no waiting.
     */
    private long delayMillis = 500;

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops the pending search so only the last change counts: with 500 ms, typing at
                // 0, 200 and 400 ms searches once, at 900 ms.
                handler.removeCallbacks(search);
                if (delayMillis <= 0) {
                    searchNow();
                } else {
                    handler.postDelayed(search, delayMillis);
                }
            }
        });
    }

    private void searchNow() {
        // Cancels a pending timer so a search key press is not followed by a second search of the
        // same text.
        handler.removeCallbacks(search);
        String keyword = getText().toString();
        for (SearchTaskTool.TaskListener listener : listeners) {
            listener.startSearch(keyword);
        }
    }

    public void addSearchTaskListener(SearchTaskTool.TaskListener listener) {
        listeners.add(listener);
    }

    public void setDelaymillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    /** With true, the keyboard's search key searches at once and closes the keyboard. */
    public void setEditorActionListener(boolean searchOnAction) {
        if (!searchOnAction) {
            // Clears any editor action listener; the IME options set earlier stay as they are.
            setOnEditorActionListener(null);
            return;
        }
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((v, actionId, event) -> {
            // An Enter key event is also taken, but only on key down, so its matching up event
            // does not search a second time.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                searchNow();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }
                // True consumes the action, so the default handling does not run.
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A search still pending would otherwise run after the view has left its window.
        handler.removeCallbacks(search);
    }
}
