/*
 * Shows the live wish activity as a progress badge: refreshViewData maps the model's type to one
 * of three looks. These are not started, counting as current over max, or finished with a full
 * bar. Views are looked up once in initViews from the constructor and reused on every refresh.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.live_wish.model.LiveWishActiveModel;
import com.bramevo.international.ui.live.util.LiveUtils;

/**
 * 直播愿望活动
 */
public class LiveWishActiveView extends FrameLayout {

    public ImageView giftImage;
    public ImageView noStartView;
    public ProgressBar progressBar;
    public View countRoot;
    public TextView countSonText;
    public TextView countFatherText;
    public TextView finishText;
    public View rootBg;

    public LiveWishActiveView(@NonNull Context context) {
        this(context, null);
    }

    public LiveWishActiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveWishActiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    public final void initViews(Context context) {
        setTag(R.id.progress_root, 3);
        LayoutInflater.from(context).inflate(R.layout.view_live_wish, this);

        rootBg = findViewById(R.id.root_bg);
        progressBar = findViewById(R.id.progress_task);
        noStartView = findViewById(R.id.no_start_view);
        giftImage = findViewById(R.id.im_gift);
        finishText = findViewById(R.id.tv_finish);
        countRoot = findViewById(R.id.view_count_root);
        countSonText = findViewById(R.id.tv_count_son);
        countFatherText = findViewById(R.id.tv_count_father);
    }

    public void refreshViewData(LiveWishActiveModel model){
        // Returns with no change for a null model or when the inflated layout had no root_bg view.
        if(model == null || rootBg == null) {
            return;
        }

        switch (model.type){

            // Types 1 and 6 hide the badge body and show only the not-started view; a type outside
            // 1 to 6 matches no case and leaves every view as it was.
            case 1:
            case 6:
                rootBg.setVisibility(GONE);
                noStartView.setVisibility(VISIBLE);
                break;
            case 2:
            case 3:
                rootBg.setVisibility(VISIBLE);
                noStartView.setVisibility(GONE);
                countRoot.setVisibility(VISIBLE);
                finishText.setVisibility(GONE);
                countSonText.setText(model.current + "");
                // A current of 0 is drawn in the dim colour and any other count in the highlight
                // colour; for current 3 and max 10 the texts are "3" and whatever
                // LiveUtils.getRTLDenominator returns for "10".
                countSonText.setTextColor(model.current == 0 ? getResources().getColor(R.color.color_ddffffff)
                        : getResources().getColor(R.color.color_FFC93F));
                countFatherText.setText(LiveUtils.getRTLDenominator(model.max + ""));
                // ratio is passed to the bar as is; the finished branch sets 100 instead.
                progressBar.setProgress(model.ratio);
                // The gift icon is loaded with a null request host.
                ImageLoader.url(null, model.icon).into(giftImage);
                break;
            case 4:
            case 5:
                rootBg.setVisibility(VISIBLE);
                noStartView.setVisibility(GONE);
                countRoot.setVisibility(GONE);
                finishText.setVisibility(VISIBLE);
                progressBar.setProgress(100);
                ImageLoader.url(null, model.icon).into(giftImage);
                break;
        }
    }
}
