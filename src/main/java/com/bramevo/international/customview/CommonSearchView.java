/*
 * Turns edits of a single-line EditText into searches. Each text change cancels the one pending
 * searchRunnable and posts it again on a main-thread handler, so doSearch runs only after
 * delayMillis pass without another edit. The keyboard's search action, or a delay of zero or less,
 * skips the wait. resetSearchV raises the resetting flag around its own setText, so the watcher
 * still updates the clear button but schedules nothing. Detaching from the window drops any
 * pending search.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramevo.android.module.ui.util.UiUtils;

/**
 * A search bar: an edit box whose text goes to the listener's doSearch once typing has paused for
 * the delay (at once with a delay of 0, and on the keyboard's search key), and a clear button that
 * empties it (clearContent).
 */
public class CommonSearchView extends LinearLayout {

    public interface OnSearchInfoListener {
        void clearContent();

        void doSearch(String content);

        void onCancel();
    }

    private final EditText editView;
    private final ImageView clearView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long delayMillis = 500;
    private OnSearchInfoListener onSearchInfoListener;
    private boolean resetting;

    /**
     * One Runnable instance is kept so that removeCallbacks can find and cancel the exact callback
     * posted earlier; a new lambda for each edit could not be removed.
     */
    private final Runnable searchRunnable = this::search;

    public CommonSearchView(Context context) {
        this(context, null);
    }

    public CommonSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = UiUtils.dip2px(context, 12f);
        setPadding(padding, padding / 2, padding, padding / 2);
        editView = new EditText(context);
        editView.setSingleLine(true);
        editView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(editView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        clearView = new ImageView(context);
        clearView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearView.setVisibility(GONE);
        addView(clearView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs before the resetting check, so the clear button follows the text even
                // during resetSearchV.
                clearView.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (resetting) {
                    return;
                }
                // Example with 500 ms: "a" at 0 ms posts a search for 500 ms, then "ab" at 300 ms
                // removes it and posts one for 800 ms, so only "ab" is searched.
                handler.removeCallbacks(searchRunnable);
                if (delayMillis <= 0) {
                    search();
                } else {
                    handler.postDelayed(searchRunnable, delayMillis);
                }
            }
        });
        editView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Cancels the pending delayed search, so the same text is not searched a second
                // time just after.
                handler.removeCallbacks(searchRunnable);
                search();
                return true;
            }
            return false;
        });
        clearView.setOnClickListener(v -> {
            // This setText goes through the watcher with resetting false, so besides clearContent
            // a search of the empty text is scheduled as for any edit.
            editView.setText("");
            if (onSearchInfoListener != null) {
                onSearchInfoListener.clearContent();
            }
        });
    }

    public EditText getEditView() {
        return editView;
    }

    /** How long typing must pause before the text is searched, in milliseconds. */
    public void setDelaymillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void setOnSearchInfoListener(OnSearchInfoListener listener) {
        this.onSearchInfoListener = listener;
    }

    /** Empties the box and drops its focus, without searching. */
    public void resetSearchV() {
        handler.removeCallbacks(searchRunnable);
        // TextWatcher callbacks run synchronously inside setText, so the flag is still true when
        // afterTextChanged checks it.
        resetting = true;
        editView.setText("");
        resetting = false;
        editView.clearFocus();
    }

    private void search() {
        if (onSearchInfoListener != null) {
            // The text is trimmed first: "  cat " is searched as "cat", and spaces alone give "".
            onSearchInfoListener.doSearch(editView.getText().toString().trim());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a search that was posted before detaching from firing on a view that is no longer
        // shown.
        handler.removeCallbacks(searchRunnable);
        super.onDetachedFromWindow();
    }
}
