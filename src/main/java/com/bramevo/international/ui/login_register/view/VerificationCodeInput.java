/*
 * Builds a row of six single-digit EditText boxes and gives each box two listeners. A text watcher
 * moves focus forward and checks for completion. A key listener steps back on delete. The code is
 * the boxes' texts joined in order, and the listener gets it whenever a non-empty change leaves
 * all six boxes filled. Focus requests on the whole view go to the first empty box.
 */
package com.bramevo.international.ui.login_register.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The verification code field: one box per digit. Typing a digit moves to the next box, delete on
 * an empty box goes back one; once every box holds a digit the listener gets the whole code.
 */
public class VerificationCodeInput extends LinearLayout {

    public interface Listener {
        void onComplete(String content);
    }

    /**
     * Sets both the number of boxes and the exact length a code needs before onComplete is called.
     */
    private static final int BOX_COUNT = 6;

    private final EditText[] boxes = new EditText[BOX_COUNT];
    private Listener listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < BOX_COUNT; i++) {
            // Each listener captures its own box's position through this copy of the loop counter.
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Caps each box at one character, so the filter rejects extra typing into a full box
            // instead of letting it spill into the next.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box also lands here, for example through cleanContent or the
                    // delete step. Returning early keeps focus from jumping forward and skips the
                    // completion check.
                    if (s.length() == 0) {
                        return;
                    }
                    if (index < BOX_COUNT - 1) {
                        boxes[index + 1].requestFocus();
                    }
                    // This runs on every digit entered. Retyping any box while all six are full
                    // calls the listener again with the new code.
                    checkComplete();
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Only a key-down of delete in an empty box is handled here. In a box that holds a
                // digit, returning false lets the box delete it. For example, with boxes 0 and 1
                // holding "1" and "2" and the cursor in empty box 2, this clears box 1 and moves
                // there, leaving "1".
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            boxes[i] = box;
            // A width of 0 with weight 1 splits the row's width equally among the six boxes.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    /** The digits typed so far, in box order. */
    public String getInputText() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            code.append(box.getText());
        }
        return code.toString();
    }

    /** Empties every box and puts the cursor back in the first. */
    public void cleanContent() {
        for (EditText box : boxes) {
            box.setText("");
        }
        // The empty setText calls reach afterTextChanged with no text and return early, so
        // clearing never calls the listener.
        boxes[0].requestFocus();
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        // Sends focus to the first empty box, or to the last box once all are filled.
        for (EditText box : boxes) {
            if (box.getText().length() == 0) {
                return box.requestFocus();
            }
        }
        return boxes[BOX_COUNT - 1].requestFocus();
    }

    private void checkComplete() {
        String code = getInputText();
        if (code.length() == BOX_COUNT && listener != null) {
            listener.onComplete(code);
        }
    }
}
