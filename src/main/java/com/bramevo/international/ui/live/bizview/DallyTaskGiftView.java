/*
 * Stacks two full-size images in a frame: a background below and the gift icon above, loaded from
 * a URL. setSelect passes the selected state to both images so their drawables can react to it.
 * setActive marks the icon activated and fades it to half opacity while it is inactive.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;

/**
 * des:每日任务礼物图标: a background that marks the selected gift, and the gift's icon, faded
 * until the gift is active (reached).
 */
public class DallyTaskGiftView extends FrameLayout {

    public ImageView bgView;
    public ImageView iconView;

    public DallyTaskGiftView(@NonNull Context context) {
        this(context, null);
    }

    public DallyTaskGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bgView = new ImageView(context);
        iconView = new ImageView(context);
        addView(bgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The icon is added after the background, so it is drawn on top.
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadImage(IRequestHost host, String url) {
        ImageLoader.url(host, url).into(iconView);
    }

    public void setSelect(boolean select) {
        bgView.setSelected(select);
        iconView.setSelected(select);
    }

    public void setActive(boolean active) {
        iconView.setActivated(active);
        // Opacity shows the active state as well, so the fade does not depend on the icon's
        // drawable having an activated state.
        iconView.setAlpha(active ? 1f : 0.5f);
    }

    public void setBgGone() {
        bgView.setVisibility(View.GONE);
    }
}
