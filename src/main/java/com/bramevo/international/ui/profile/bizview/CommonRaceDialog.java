package com.bramevo.international.ui.profile.bizview;

import android.content.Context;

import com.bramevo.international.R;

/**
 * Picks the race (ethnicity) from the app's race list (R.array.race_array_key_2): the listener
 * hears whether the user confirmed and the index of the picked race in that list.
 */
public class CommonRaceDialog extends CommonBottomOneSelectDialog {

    public CommonRaceDialog(Context context, OnSelectListener listener) {
        super(context, listener);
        setArrayList(context.getResources().getStringArray(R.array.race_array_key_2));
    }

    public void setDefault(int position) {
        setDefaultIndex(position);
    }
}
