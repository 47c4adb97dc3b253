/*
 * Builds the notice card in code and hands it to SuperActivityToast with the given duration and
 * click listener. showHint takes the avatar, name and content from the model. show lays out a
 * padded horizontal row: a 40-unit avatar, then a column with a one-line title over a content of
 * at most two lines. The live notice card uses show as well, with other fields.
 */
package com.bramevo.international.customview;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.android.framework.view.SuperToast.SuperActivityToast;
import com.bramevo.international.ui.chat.model.MsgPushInterModel;

/**
 * The in-app card of a new message, laid over the top of the current page for a while: the
 * writer's avatar, name and text; a tap on it runs the given action.
 */
public class TopPopToast {

    public static void showHint(Activity activity, int type, int duration, MsgPushInterModel model,
                                SuperActivityToast.OnButtonClickListener listener) {
        // A null activity or model shows nothing.
        if (activity == null || model == null) {
            return;
        }
        show(activity, duration, model.pAvatar, model.pName, model.pContent, listener);
    }

    static void show(Activity activity, int duration, String avatar, String title, String content,
                     SuperActivityToast.OnButtonClickListener listener) {
        // One padding value serves the card's four sides and the gap between the avatar and the
        // texts.
        int pad = DensityUtils.dip2px(activity, 12);
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setPadding(pad, pad, pad, pad);
        // Alpha F2 (242 of 255) keeps the dark grey card nearly opaque.
        card.setBackgroundColor(Color.parseColor("#F2222222"));

        ImageView avatarView = new ImageView(activity);
        int size = DensityUtils.dip2px(activity, 40);
        card.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        // TextUtils.isEmpty also covers null, so a missing avatar leaves the image slot empty but
        // keeps its space.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.url(null, avatar).circle().into(avatarView);
        }

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        TextView titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        titleView.setText(title);
        TextView contentView = new TextView(activity);
        // Alpha B3 (179 of 255) dims the content to about 70% white under the title.
        contentView.setTextColor(Color.parseColor("#B3FFFFFF"));
        contentView.setMaxLines(2);
        contentView.setText(content);
        texts.addView(titleView);
        texts.addView(contentView);
        // Width 0 with weight 1 gives the text column whatever the row has left beside the avatar.
        card.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        SuperActivityToast toast = new SuperActivityToast(activity, card, duration);
        toast.setOnButtonClickListener(listener);
        toast.show();
    }
}
