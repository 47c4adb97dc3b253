package com.bramevo.international.customview.emoji.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A EditText for text with emoji; the emoji of the keyboard are plain unicode, which the font draws.
 */
public class EmojiEditText extends EditText {

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
