/*
 * Inflates the card layout into itself, then hands itself to ButterKnife as both target and
 * source. The public fields are the handles that the code building each level's card uses to fill
 * in the user's head, points, level bounds, task text and progress.
 */
package com.bramevo.international.ui.mine.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

import butterknife.ButterKnife;

/**
 * One level's card in the wealth detail page's pager (view_wealth_banner_item, bound by
 * ButterKnife): the user's head and points with the level progress, and the level's task.
 */
public class WealthItemBannerView extends FrameLayout {
    public ImageView im_icon;
    public ImageView im_header;
    public ShapeFrameLayout fr_big_bg;
    public ImageView im_card_bg;
    public TextView tv_points;
    public ProgressBar progress;
    public TextView tv_card_tips1;
    public TextView tv_card_tips2;
    public TextView tv_task_tips1;
    public TextView tv_task_tips2;
    public TextView tv_task_tips3;
    public ProgressBar progress_task;
    public TextView btn_finish;
    public TextView tv_start_level;
    public TextView tv_end_level;
    public LinearLayout ll_beans;
    public TextView tv_consume_beans;
    public TextView tv_total_beans;

    /**
     * Creation from code delegates to the attribute constructor, so inflation and binding happen
     * either way.
     */
    public WealthItemBannerView(Context context) {
        this(context, null);
    }

    public WealthItemBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the layout's views become children of this frame, so the
        // card is its own root and needs no separate addView.
        LayoutInflater.from(context).inflate(R.layout.view_wealth_banner_item, this, true);
        // Binding comes after inflation because ButterKnife can only look up views that already
        // exist under this frame.
        ButterKnife.bind(this, this);
    }
}
