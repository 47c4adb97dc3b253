/*
 * A horizontal row of an icon and a text line that starts hidden and that start shows for
 * SHOW_MILLIS. setModel supplies the card. start loads the card's picture through the given
 * request host and builds the notice string from the card's name and count. It then shows the row
 * and schedules the hide runnable on the shared UI handler.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.LivePkGiftModel;

/**
 * The notice of a card a PK gave the viewer (a card that goes to the backpack): its picture and
 * "name x count" show for a few seconds.
 */
public class LivePkGiftNoticeView extends LinearLayout {
    static final long SHOW_MILLIS = 3000L;

    private LivePkGiftModel model;
    private final ImageView icon;
    private final TextView text;
    /**
     * A single runnable instance, so that removeCallbacks can find a hide posted by an earlier
     * start.
     */
    private final Runnable hide = () -> setVisibility(GONE);

    public LivePkGiftNoticeView(Context context) {
        this(context, null);
    }

    public LivePkGiftNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        text = new TextView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setModel(LivePkGiftModel model) {
        this.model = model;
    }

    public void start(IRequestHost host) {
        // Without a model, start returns at once and the row keeps whatever state it had.
        if (model == null) {
            return;
        }
        ImageLoader.url(host, model.pic_url).into(icon);
        text.setText(getContext().getString(R.string.live_pk_gift_notice, model.getName(), model.count));
        setVisibility(VISIBLE);
        // Removing the pending hide first means a second start within three seconds restarts the
        // countdown, instead of the earlier post hiding the new notice early.
        AppInfo.getUIHandler().removeCallbacks(hide);
        AppInfo.getUIHandler().postDelayed(hide, SHOW_MILLIS);
    }
}
