/*
 * A DialogFragment that builds its content in code: a white vertical layout with one centred
 * TextView row per entity, followed by a cancel row. Callers call setData and
 * setBottomSheetItemClickCallback before showing it, because onCreateView builds the rows only
 * from data as it stands then. A tap on any row first dismisses the sheet and then passes that
 * row's entity to the callback. onStart pins the window to the bottom at full width.
 */
package com.bramevo.international.ui.feed.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.model.BottomSheetSelDialogEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices at the bottom of the screen (a feed's or a seat's menu) with a cancel row: a
 * tap hands the chosen entity to the callback and closes the sheet; cancel hands an entity whose
 * item_position is CANCEL_INDEX (and item_type null).
 */
public class BottomSheetSelectDialog extends DialogFragment {

    public static final int CANCEL_INDEX = -1;

    /** Told the chosen item. */
    public interface BottomSheetItemClickCallback {
        void onItemClick(BottomSheetSelDialogEntity entity);
    }

    /**
     * The entries are copied, so later changes to the caller's list do not alter rows that have
     * not been built yet.
     */
    private final List<BottomSheetSelDialogEntity> data = new ArrayList<>();
    private BottomSheetItemClickCallback callback;

    public void setData(List<BottomSheetSelDialogEntity> list) {
        data.clear();
        // A null list leaves no choices, so only the cancel row is shown.
        if (list != null) {
            data.addAll(list);
        }
    }

    public void setBottomSheetItemClickCallback(BottomSheetItemClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (BottomSheetSelDialogEntity entity : data) {
            root.addView(row(root, entity.item_str, entity.itemtv_color, entity));
        }
        // Apart from item_position, the cancel entity keeps the fields a new
        // BottomSheetSelDialogEntity starts with.
        BottomSheetSelDialogEntity cancel = new BottomSheetSelDialogEntity();
        cancel.item_position = CANCEL_INDEX;
        root.addView(row(root, getString(R.string.common_cancel), 0, cancel));
        return root;
    }

    private TextView row(ViewGroup parent, String text, int color, BottomSheetSelDialogEntity entity) {
        TextView view = new TextView(parent.getContext());
        // The 16dp padding is converted to pixels for the current screen density before being
        // applied on all four sides.
        int padding = UiUtils.dip2px(parent.getContext(), 16);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        // A colour of 0 means unset and falls back to black. The cancel row passes 0, so it is
        // always black.
        view.setTextColor(color != 0 ? color : Color.BLACK);
        view.setOnClickListener(v -> {
            // The sheet closes before the callback runs. With no callback, a tap only closes it.
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onItemClick(entity);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog or window there is nothing to position, and the defaults stay.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The sheet spans the screen's width and is only as tall as its rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
