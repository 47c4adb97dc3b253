package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.LiveHeaderPendantModel;

/**
 * A round avatar with its halo (circle) behind it and its pendant (frame) over it, each a picture
 * or an animated APNG; the data may be any model that LiveHeaderPendantModel reads the avatar
 * from, and a model it does not know leaves the default avatar with no halo or pendant.
 */
public class LiveHeaderPendantView extends FrameLayout {
    /** The avatar's share of the view's size; the halo and pendant fill the view. */
    private static final float AVATAR_SCALE = 0.7f;

    private final ImageView circleView;
    private final ImageView avatarView;
    private final ImageView pendantView;
    /** The avatar's share of the view's size, AVATAR_SCALE until set. */
    private float scale = AVATAR_SCALE;

    public LiveHeaderPendantView(Context context) {
        this(context, null);
    }

    public LiveHeaderPendantView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveHeaderPendantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circleView = new ImageView(context);
        avatarView = new ImageView(context);
        pendantView = new ImageView(context);
        addView(circleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(pendantView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        avatarView.setImageResource(R.drawable.skin_user_default_avatar_circle_0);
        circleView.setVisibility(View.GONE);
        pendantView.setVisibility(View.GONE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sizeAvatar(w, h);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /** Sizes the avatar again by the current scale (after setScale). */
    public void initHeaderSize() {
        sizeAvatar(getWidth(), getHeight());
    }

    private void sizeAvatar(int w, int h) {
        LayoutParams lp = (LayoutParams) avatarView.getLayoutParams();
        lp.width = (int) (w * scale);
        lp.height = (int) (h * scale);
        avatarView.setLayoutParams(lp);
    }

    /** The avatar picture. */
    public ImageView getHeaderView() {
        return avatarView;
    }

    /** The halo behind the avatar. */
    public ImageView getPendantCircleView() {
        return circleView;
    }

    public void setDataToView(IRequestHost host, Object data) {
        LiveHeaderPendantModel model = new LiveHeaderPendantModel().changeToHeaderData(data);
        refreshDataToView(host, model.getAvatar(), model.getAvatar_pendant_pic(), model.getAvatar_pendant_apng(),
                model.getAvatar_circle_pic(), model.getAvatar_circle_apng());
    }

    /** The avatar alone, without halo or pendant. */
    public void refreshDataToView(IRequestHost host, String avatar) {
        refreshDataToView(host, avatar, null, null, null, null);
    }

    public void refreshDataToView(IRequestHost host, String avatar, String pendantPic, String pendantApng,
                                  String circlePic, String circleApng) {
        if (TextUtils.isEmpty(avatar)) {
            avatarView.setImageResource(R.drawable.skin_user_default_avatar_circle_0);
        } else {
            ImageLoader.url(host, avatar).circle().placeholder(R.drawable.skin_user_default_avatar_circle_0).into(avatarView);
        }
        showLayer(host, pendantView, pendantPic, pendantApng);
        showLayer(host, circleView, circlePic, circleApng);
    }

    /** An animated picture wins over the still one; with neither the layer is hidden. */
    private static void showLayer(IRequestHost host, ImageView view, String pic, String apng) {
        if (!TextUtils.isEmpty(apng)) {
            ImageLoader.url(host, apng).loop(-1).apngWithNoCache().into(view);
            view.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(pic)) {
            ImageLoader.url(host, pic).into(view);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
        }
    }
}
