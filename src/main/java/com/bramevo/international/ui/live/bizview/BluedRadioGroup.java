package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A radio group whose listener is told the group as this type (the PK match language sheet).
 */
public class BluedRadioGroup extends RadioGroup {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(BluedRadioGroup group, int checkedId);
    }

    public BluedRadioGroup(Context context) {
        super(context);
    }

    public BluedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        if (listener == null) {
            super.setOnCheckedChangeListener(null);
            return;
        }
        super.setOnCheckedChangeListener((group, checkedId) -> listener.onCheckedChanged(this, checkedId));
    }
}
