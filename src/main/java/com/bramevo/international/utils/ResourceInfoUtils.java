package com.bramevo.international.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.international.R;
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/** Texts of a user's profile facts on the list rows. */
public class ResourceInfoUtils {

    /**
     * The basic facts in one line: age, height and weight in the user's units, then the role (its
     * id, as getRoleString takes it) when there is one; the parts are joined with " / ".
     */
    public static void showBaseInfo(TextView textView, String role, int age, int height, int weight) {
        if (textView == null) {
            return;
        }
        List<String> parts = new ArrayList<>();
        parts.add(String.valueOf(age));
        parts.add(ResourceUtils.getHeightString(String.valueOf(height)));
        parts.add(ResourceUtils.getWeightString(String.valueOf(weight)));
        String roleText = TextUtils.isEmpty(role) ? "" : ResourceUtils.getRoleString(role);
        if (!TextUtils.isEmpty(roleText)) {
            parts.add(roleText);
        }
        textView.setText(TextUtils.join(" / ", parts));
    }

    /**
     * The marks of a user on a list row: the online dot (online 1), the star badge (vBadge 6), the
     * face verified badge (faceStatus 1, while face verification is on) and the avatar's badge
     * picture (its address, none when empty).
     */
    public static void setCommonBadgeAll(ImageView onlineView, int online, ImageView badgeView, int vBadge,
                                         ImageView faceView, int faceStatus, ImageView avatarBadgeView, String avatarBadge) {
        if (onlineView != null) {
            onlineView.setImageResource(R.drawable.skin_common_online_icon);
            onlineView.setVisibility(online == 1 ? View.VISIBLE : View.GONE);
        }
        if (badgeView != null) {
            if (vBadge == 6) {
                badgeView.setImageResource(R.drawable.v_round_star_s);
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.GONE);
            }
        }
        if (faceView != null) {
            if (BluedConfigPreferencesUtils.getIsFaceVerConfigOn() == 1 && faceStatus == 1 && vBadge != 6) {
                faceView.setImageResource(R.drawable.skin_common_verify);
                faceView.setVisibility(View.VISIBLE);
            } else {
                faceView.setVisibility(View.GONE);
            }
        }
        if (avatarBadgeView != null) {
            if (TextUtils.isEmpty(avatarBadge)) {
                avatarBadgeView.setVisibility(View.GONE);
            } else {
                avatarBadgeView.setVisibility(View.VISIBLE);
                ImageLoader.url(null, avatarBadge).into(avatarBadgeView);
            }
        }
    }
}
