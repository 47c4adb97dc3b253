/*
 * Fills a single layout from the arguments in onCreateView, picking each text and the icon with a
 * fallback. It then arms two ways to close: a tap anywhere on the layout, and a delayed dismiss
 * that the base class posts. Missing arguments are read from an empty Bundle, so level is 0 and
 * every string is null.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.util.UserLiveUtil;

/**
 * Tells of a new live level: arguments "level", "is_host", "host_name", "badge_icon" (a URL,
 * else the level's own icon) and "level_name" (else the level's tier name). It closes itself after
 * five seconds or on a tap.
 */
public class LiveLevelUpgradeDialogFragment extends BaseDialogFragment {

    /**
     * Time in milliseconds before the dialog closes by itself.
     */
    private static final long SHOW_MILLIS = 5000;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the MyDialog theme, unlike the other dialogs here.
        Dialog dialog = new Dialog(requireContext(), R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.dialog_level_upgrade, container, false);
        ImageView icon = layout.findViewById(R.id.dialog_level_upgrade_icon);
        TextView descText = layout.findViewById(R.id.dialog_level_upgrade_desc);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        int level = args.getInt("level");
        String levelName = args.getString("level_name");
        // An empty or missing level_name falls back to the name that UserLiveUtil gives for the
        // level number.
        if (TextUtils.isEmpty(levelName)) {
            levelName = UserLiveUtil.getLevelName(level);
        }
        if (args.getBoolean("is_host")) {
            // The level is passed as a string, so level 12 appears as "12" in the formatted text.
            descText.setText(getString(R.string.live_upgrade_dialog_for_host, levelName, level + ""));
        } else {
            // Audience text puts the host name first. A missing host_name is passed on as null.
            descText.setText(getString(R.string.live_upgrade_dialog_for_audience, args.getString("host_name"), levelName, level + ""));
        }
        String badge = args.getString("badge_icon");
        // An empty badge URL uses the built-in icon for the level. Otherwise the image is loaded
        // from the URL.
        if (TextUtils.isEmpty(badge)) {
            icon.setImageResource(UserLiveUtil.getUserLiveLevelIconId(level));
        } else {
            ImageLoader.url(getFragmentActive(), badge).into(icon);
        }
        layout.setOnClickListener(v -> dismissAllowingStateLoss());
        // Scheduled every time the view is created. A tap may already have closed the dialog
        // before this runs.
        postDelaySafeRunOnUiThread(this::dismissAllowingStateLoss, SHOW_MILLIS);
        return layout;
    }
}
