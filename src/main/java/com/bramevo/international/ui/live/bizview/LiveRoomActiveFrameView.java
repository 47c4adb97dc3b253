/*
 * A full-size, stretched ImageView over the frame, hidden at first, that mirrors
 * LiveRoomInfoManager's active-frame flag and url each time refreshData runs. When the flag is off
 * or the url is empty, it clears the picture and hides. Otherwise it shows itself and loads the
 * url as an APNG with loop(-1), but only when the url differs from the one last loaded, which
 * shownUrl remembers.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;

/**
 * The room's event frame drawn over the live picture: shown while the room's active frame is on
 * (LiveRoomInfoManager.roomActiveFrameShow) with the picture at roomActiveFrameUrl, hidden
 * otherwise. refreshData shows the room's current state.
 */
public class LiveRoomActiveFrameView extends FrameLayout {

    private final ImageView frameView;
    private String shownUrl;

    public LiveRoomActiveFrameView(Context context) {
        this(context, null);
    }

    public LiveRoomActiveFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(View.GONE);
    }

    public void refreshData() {
        LiveRoomInfoManager manager = LiveRoomInfoManager.getInstance();
        String url = manager.roomActiveFrameUrl;
        if (!manager.roomActiveFrameShow || TextUtils.isEmpty(url)) {
            // Resetting shownUrl makes the next show load the picture again, since the drawable is
            // cleared just below.
            shownUrl = null;
            frameView.setImageDrawable(null);
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // Repeated refreshes with the same url keep the running animation instead of loading it
        // anew.
        if (!url.equals(shownUrl)) {
            shownUrl = url;
            ImageLoader.url2(this, url).apng().loop(-1).into(frameView);
        }
    }
}
