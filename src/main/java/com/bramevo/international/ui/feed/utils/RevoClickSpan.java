package com.bramevo.international.ui.feed.utils;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bramevo.international.R;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;

/**
 * The commenter's name at the head of a comment row in the feed list: a tap opens that user's
 * profile (with the avatar already known). text is the whole comment line the name heads.
 */
public class RevoClickSpan extends ClickableSpan {
    public Context context;
    public String text;
    public String uid;
    public String name;
    public String avatar;

    public RevoClickSpan(Context context, String text, String uid, String name, String avatar) {
        this.context = context;
        this.text = text;
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (widget instanceof TextView && ((TextView) widget).getText() instanceof Spannable) {
            Selection.removeSelection((Spannable) ((TextView) widget).getText());
        }
        ProfileFragment.showFromUid(context, uid, null, 0, null, avatar, 0);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (context != null) {
            ds.setColor(context.getResources().getColor(R.color.common_title_bar_text));
        }
        ds.setUnderlineText(false);
    }
}
