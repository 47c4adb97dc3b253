/*
 * Base for bottom editing panels: it builds a shared bar holding either a back button or a title,
 * plus a save button, and hosts a subclass's content view beneath it. Construction calls the
 * subclass hooks in a fixed order: onInitV, then getContentV, hasTitle and getTitleId, then
 * onInitContent. All of them run before the subclass's own field initializers and constructor
 * body. Clicks are debounced at 300 ms and routed to onSaveClicked or onBackClicked.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.utils.StvViewUtils;

/**
 * 作为编辑底部的基类，主要提供 SAVE与NEXT栏
 */
public abstract class EditBottomBaseView extends RelativeLayout implements View.OnClickListener {

    public TextView titleView;
    public TextView saveView;
    public ImageView backView;
    public ViewGroup contentLayout;
    /**
     * Time of the last click, whether accepted or dropped; 0 means none yet.
     */
    public long lastClickTime = 0;

    public EditBottomBaseView(Context context) {
        this(context, null);
    }

    public EditBottomBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditBottomBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public abstract boolean hasTitle();

    public abstract View getContentV();

    public abstract int getTitleId();

    public abstract void onInitContent();

    private void initLayout() {
        onInitV();
        // Inflated with no parent, so the layout params of the XML root are not applied; addView
        // later attaches it with default params.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.edit_bottom_base_view, null);
        backView = (ImageView) v.findViewById(R.id.btnBack);
        backView.setOnClickListener(this);
        saveView = (TextView) v.findViewById(R.id.stv_editor_bottom_save);
        saveView.setOnClickListener(this);

        titleView = (TextView) v.findViewById(R.id.stv_editor_bottom_title);
        contentLayout = (ViewGroup) v.findViewById(R.id.stv_editor_bottom_content);
        View contentV = getContentV();
        // Inside this RelativeLayout subclass, LayoutParams resolves to
        // RelativeLayout.LayoutParams; the content fills the width.
        LayoutParams contentViewLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentLayout.addView(contentV, contentViewLayoutParams);

        // Title and back button are exclusive; a getTitleId of -1 keeps the layout's own text.
        if (hasTitle()) {
            titleView.setVisibility(View.VISIBLE);
            backView.setVisibility(View.GONE);
            if (getTitleId() != -1) {
                titleView.setText(getTitleId());
            }
        } else {
            backView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
        }

        // Runs after the content view is attached to contentLayout, so the subclass can rely on it
        // being in place.
        onInitContent();

        addView(v);
        setBackgroundResource(R.drawable.skin_shape_common_photo_pop_window);
    }

    /**
     * 如果是初始化时 设置文本，在此方法，不要用ok控件
     */
    public abstract void onInitV();

    /**
     * 返回按钮被点击
     */
    public abstract void onBackClicked();

    /**
     * saveView被点击
     */
    public abstract void onSaveClicked();

    /**
     * 隐藏菜单
     */
    public void hide() {
        if (getVisibility() == VISIBLE) {
            StvViewUtils.startBottomOutAnimation(getContext(), this);
        }
    }

    /**
     * 显示菜单
     */
    public void show() {
        if (getVisibility() == GONE) {
            // Acts only from GONE and shows the panel after a 200 ms delay.
            this.postDelayed(new Runnable() {
                public void run() {
                    setVisibility(VISIBLE);
                    StvViewUtils.startBottomInAnimation(getContext(), EditBottomBaseView.this);
                }
            }, 200);
        }
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    public void onReady() {

    }

    @Override
    public void onClick(View v) {
        // The first click always passes. A later click within 300 ms of the previous one is
        // dropped, and the timestamp still moves forward. Clicks every 200 ms are therefore all
        // dropped after the first.
        if (0 == lastClickTime) {
            lastClickTime = System.currentTimeMillis();
        } else {
            if (System.currentTimeMillis() - lastClickTime <= 300) {
                lastClickTime = System.currentTimeMillis();
                return;
            }
            lastClickTime = System.currentTimeMillis();
        }
        StvViewUtils.startAnimation(v);
        int id = v.getId();
        if (id == R.id.stv_editor_bottom_save) {//SAVE
            onSaveClicked();
        } else if (id == R.id.btnBack) {
            onBackClicked();
        }
    }

}
