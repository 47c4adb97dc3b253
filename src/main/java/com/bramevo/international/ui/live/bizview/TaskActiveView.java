/*
 * A gift cell for a daily task: initViews inflates view_active_task into this frame and caches its
 * child views, then the setters push text, colors and images into them. The layout has two modes,
 * a task row with title, check icon and count and a share row with a progress bar, and showMapTask
 * switches to the second. setChecked records completion and setSelect reads that flag to pick
 * label colors, so setChecked should come first when both change.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;

/**
 * des:每日任务礼物view
 */
public class TaskActiveView extends FrameLayout {

    public DallyTaskGiftView giftView;
    public TextView giftNameView;
    public TextView countView;
    public ImageView checkedView;
    public TextView titleView;
    /**
     * Completion flag set by setChecked or showMapTask; setSelect uses it for the unselected label
     * colors.
     */
    public boolean checked;

    public LinearLayout taskLayout;
    public RelativeLayout shareLayout;
    public TextView shareGiftNameView;
    public ProgressBar progressBar;
    public TextView currentCountView;
    public TextView allCountView;

    public TaskActiveView(@NonNull Context context) {
        this(context, null);
    }

    public TaskActiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TaskActiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views are inflated during construction, so every setter can use the cached fields right
        // away.
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_active_task, this);

        giftView = findViewById(R.id.gift_view);
        giftNameView = findViewById(R.id.tv_gift_name);
        countView = findViewById(R.id.tv_gift_count);
        checkedView = findViewById(R.id.iv_checked);
        titleView = findViewById(R.id.tv_title);

        taskLayout = findViewById(R.id.ll_task);
        shareLayout = findViewById(R.id.rl_share);
        shareGiftNameView = findViewById(R.id.tv_gift_name_share);
        progressBar = findViewById(R.id.progress_bar);
        currentCountView = findViewById(R.id.tv_current_count);
        allCountView = findViewById(R.id.tv_all_count);
    }

    public View getGiftView() {
        return giftView;
    }

    public void loadImage(final IRequestHost iRequestHost, String giftLogoUrl) {
        giftView.loadImage(iRequestHost, giftLogoUrl);
    }

    public void setName(String name) {
        giftNameView.setText(name);
        shareGiftNameView.setText(name);
    }

    public void setCount(int count) {
        // Shown as x followed by the count, e.g. x3.
        countView.setText("x" + count);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * One call updates the check icon, switches the title between color_00D04D and color_888889
     * and activates or deactivates the gift view.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        checkedView.setImageResource(checked ? R.drawable.icon_dally_task_time_complete : R.drawable.icon_dally_task_active_incomplete);
        titleView.setTextColor(getResources().getColor(checked ? R.color.color_00D04D : R.color.color_888889));
        setGiftActive(checked);
    }

    public void setSelect(boolean select) {
        giftView.setSelect(select);
        // Selection wins over completion: a selected gift's name and count use color_FF9F2C,
        // otherwise white when checked and color_8d8d8e when not; the current count below ignores
        // selection.
        giftNameView.setTextColor(getResources().getColor(select ? R.color.color_FF9F2C : checked ? R.color.white : R.color.color_8d8d8e));
        shareGiftNameView.setTextColor(getResources().getColor(select ? R.color.color_FF9F2C : checked ? R.color.white : R.color.color_8d8d8e));
        countView.setTextColor(getResources().getColor(select ? R.color.color_FF9F2C : checked ? R.color.white : R.color.color_8d8d8e));
        currentCountView.setTextColor(getResources().getColor(checked ? R.color.white : R.color.color_8d8d8e));
    }

    public void setGiftActive(boolean active) {
        giftView.setActive(active);
    }

    /**
     * Switches to the share row. Zero gifts read as incomplete with an empty bar and reaching
     * allCount as complete with a full bar, e.g. 3 of 3 gives 100; anything between shows 50
     * whatever the ratio, e.g. 1 of 4.
     */
    public void showMapTask(int giftCount, int allCount) {
        taskLayout.setVisibility(GONE);
        shareLayout.setVisibility(VISIBLE);
        currentCountView.setText(giftCount + "");
        allCountView.setText("/" + allCount);
        if (giftCount == 0) {
            setChecked(false);
            progressBar.setProgress(0);
        } else if (giftCount >= allCount) {
            setChecked(true);
            progressBar.setProgress(100);
        } else {
            // The partial case sets the flag, title color and gift state as setChecked(true)
            // would, but leaves the check icon as it was.
            checked = true;
            titleView.setTextColor(getResources().getColor(R.color.color_00D04D));
            setGiftActive(true);
            progressBar.setProgress(50);
        }
    }

}
