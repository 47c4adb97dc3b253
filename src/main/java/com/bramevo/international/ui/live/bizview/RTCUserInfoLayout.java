/*
 * Builds a row with a 24 dp round avatar and a single-line name for a user on the RTC line.
 * setData fills it, stores the uid as the view tag, and shows it. hide empties the tag and the
 * stored fields, and onRelease also drops the avatar image.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;

/**
 * Shows who is on the RTC line with the anchor: avatar and name. The tag holds the user's uid, which
 * the room reads when the layout is tapped to open the user card.
 */
public class RTCUserInfoLayout extends LinearLayout {
    public final ImageView avatarView;
    public final TextView nameView;
    /**
     * Nickname from the last setData call; null after hide.
     */
    public String name;
    /**
     * The invisible value from setData, kept as it was passed; reset to 0 by hide.
     */
    public int inviisble;

    public RTCUserInfoLayout(Context context) {
        this(context, null);
    }

    public RTCUserInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        avatarView = new ImageView(context);
        nameView = new TextView(context);
        nameView.setSingleLine(true);
        // A 24 dp square, for example 48 px at density 2.
        addView(avatarView, new LayoutParams((int) (24 * getResources().getDisplayMetrics().density),
                (int) (24 * getResources().getDisplayMetrics().density)));
        addView(nameView);
    }

    public void setData(IRequestHost host, String uid, String icon, String nickName, int invisible) {
        // The uid is stored as the tag so a tap handler can read it; hide sets the tag back to
        // null.
        setTag(uid);
        name = nickName;
        inviisble = invisible;
        nameView.setText(nickName);
        ImageLoader.url(host, icon).circle().into(avatarView);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
        setTag(null);
        name = null;
        inviisble = 0;
    }

    public void onRelease() {
        hide();
        // Also drops the loaded avatar, which hide leaves in place.
        avatarView.setImageDrawable(null);
    }
}
