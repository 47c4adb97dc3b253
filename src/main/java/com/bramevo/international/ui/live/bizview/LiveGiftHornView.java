package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;

/**
 * The horn banner of a room: each horn message (sender's avatar and text) shows in turn, and the
 * banner hides once the queue is empty. fromType names the room it plays in: 0 the watched live
 * room, 1 the anchor's own live room, 2 the voice room.
 * Layout: view_live_gift_horn (inflated when the first horn arrives).
 */
public class LiveGiftHornView extends FrameLayout {

    public int fromType;
    private TipView hornText;
    private ImageView ivHeader;

    public LiveGiftHornView(Context context) {
        this(context, null);
    }

    public LiveGiftHornView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveGiftHornView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void playHornView(IRequestHost requestHost, ChattingModel model) {
        if (model == null) {
            return;
        }
        if (hornText == null) {
            View root = LayoutInflater.from(getContext()).inflate(R.layout.view_live_gift_horn, this, true);
            hornText = root.findViewById(R.id.horn_text);
            ivHeader = root.findViewById(R.id.iv_header);
            hornText.setTipViewListener(() -> setVisibility(View.GONE));
        }
        setVisibility(View.VISIBLE);
        ImageLoader.url(requestHost, model.fromAvatar).circle().into(ivHeader);
        hornText.addText(model.msgContent);
    }

    public void release() {
        if (hornText != null) {
            hornText.setTipViewListener(null);
        }
        removeAllViews();
        hornText = null;
        ivHeader = null;
        setVisibility(View.GONE);
    }
}
