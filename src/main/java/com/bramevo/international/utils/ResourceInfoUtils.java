package com.bramevo.international.utils;

import android.text.TextUtils;
import android.widget.TextView;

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
}
