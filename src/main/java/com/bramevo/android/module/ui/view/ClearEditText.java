/*
 * Keeps the clear icon in the end compound-drawable slot only while clearing is enabled, the field
 * has focus and it holds text. This is recomputed on focus changes, text changes and
 * setClearTouch. A tap-up in the end padding, with the side chosen by layout direction, empties
 * the text and consumes the event; other touches go to EditText.
 */
package com.bramevo.android.module.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear button at its end, shown while it has focus and text; a tap on the
 * button empties it (unless setClearTouch(false)).
 */
public class ClearEditText extends EditText {

    private Drawable clearDrawable;
    private boolean clearTouch = true;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the end slot. An end drawable set in XML becomes the clear icon; otherwise
        // the platform close icon is used.
        Drawable end = getCompoundDrawablesRelative()[2];
        clearDrawable = end != null ? end
                : getContext().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // Compound drawables need bounds to draw. An unbounded icon gets a square 1.2 times the
        // text size, so 40px text gives 48px.
        if (clearDrawable != null && clearDrawable.getBounds().isEmpty()) {
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Runs once at construction, so an end drawable from XML is hidden while the field has no
        // focus or no text.
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = clearTouch && hasFocus() && length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept; only the end slot changes.
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    /** Whether the clear button shows and works. */
    public void setClearTouch(boolean clearTouch) {
        this.clearTouch = clearTouch;
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clearTouch && getCompoundDrawablesRelative()[2] != null) {
            // the end padding holds the button
            int width = getCompoundPaddingEnd();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // In RTL the end is on the left, so the hit is x ≤ width. Otherwise it is x ≥ view
            // width − width: a 300px view with 60px padding hits from 240.
            boolean onButton = rtl ? x <= width : x >= getWidth() - width;
            if (onButton) {
                // Clearing triggers afterTextChanged, which hides the icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
