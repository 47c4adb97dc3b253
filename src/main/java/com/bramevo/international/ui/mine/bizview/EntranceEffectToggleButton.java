package com.bramevo.international.ui.mine.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * The entrance effect switch of the wealth detail page: a press tells the listener the state asked
 * for, and the switch changes only when the page calls toggle() once the server has agreed.
 */
public class EntranceEffectToggleButton extends ToggleButton {

    public interface OnChangedListener {
        void onChanged(boolean checked);
    }

    private OnChangedListener listener;

    public EntranceEffectToggleButton(Context context) {
        super(context);
    }

    public EntranceEffectToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        if (listener == null) {
            return super.performClick();
        }
        listener.onChanged(!isChecked());
        return true;
    }
}
