/*
 * Announces a user's wealth level rise in a small dialog that closes on a tap or after
 * SHOW_MILLIS. The message, level and name come through the constructor. They are saved in
 * onSaveInstanceState and read back in onCreateView when the fragment is re-created. The server's
 * message wins; without it, the text is built from the name and level.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;

/**
 * Tells the room that a user's wealth level rose: the message the server sent, the new level and
 * the user's name. It closes itself after five seconds or on a tap.
 */
public class LiveWealthLevelUpDialogFragment extends BaseDialogFragment {

    /**
     * 5000 ms, i.e. five seconds on screen.
     */
    private static final long SHOW_MILLIS = 5000;

    public String msg;
    public int level;
    public String name;

    /**
     * The no-argument constructor lets the framework re-create the fragment; the fields then come
     * only from the saved state.
     */
    public LiveWealthLevelUpDialogFragment() {
    }

    /**
     * The values are kept in fields, not arguments, which is why onSaveInstanceState must store
     * them.
     */
    public LiveWealthLevelUpDialogFragment(String msg, int level, String name) {
        this.msg = msg;
        this.level = level;
        this.name = name;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("msg", msg);
        outState.putInt("level", level);
        outState.putString("name", name);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restores the fields after re-creation; on a first show, the constructor's values stand.
        if (savedInstanceState != null) {
            msg = savedInstanceState.getString("msg");
            level = savedInstanceState.getInt("level");
            name = savedInstanceState.getString("name");
        }
        View layout = inflater.inflate(R.layout.dialog_level_upgrade, container, false);
        ImageView icon = layout.findViewById(R.id.dialog_level_upgrade_icon);
        TextView descText = layout.findViewById(R.id.dialog_level_upgrade_desc);
        // The level icon is hidden, so only the text shows.
        icon.setVisibility(View.GONE);
        // A null msg falls back to the template, e.g. name "X" with level 12 fills it with "X
        // Lv.12".
        descText.setText(msg != null ? msg : getString(R.string.bd_live_gift_wealth_upgrade, name + " Lv." + level));
        layout.setOnClickListener(v -> dismissAllowingStateLoss());
        // The delayed close runs whether or not the user tapped first.
        postDelaySafeRunOnUiThread(this::dismissAllowingStateLoss, SHOW_MILLIS);
        return layout;
    }
}
