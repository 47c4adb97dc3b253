/*
 * Shows a bottom-anchored, swipeable guide dialog built from a list of BannerEntity pages. The
 * constructor stores the banners and runs initDialog, which wires the buttons, builds one
 * indicator dot per banner, then attaches a horizontal RecyclerView whose adapter repeats the
 * pages endlessly. A PagerSnapHelper subclass turns each snapped adapter position into a page
 * index with modulo and passes it to updateIndicator, which highlights the dot, sets the title and
 * body text and swaps the dots for the start button on the last page. Both buttons dismiss the
 * dialog, and showDialog forwards the dismissal to an optional OnDismissListener.
 */
package com.bramevo.android.module.flashvideo.bizview;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.flashvideo.model.BannerEntity;
import com.bramevo.android.module.ui.view.dialog.CommonBaseDialog;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommonGuideDialog extends CommonBaseDialog {

    public ShapeTextView startButton;
    public LinearLayout indicatorRoot;
    public TextView titleText;
    public TextView contentText;
    public List<BannerEntity> banners;
    public OnDismissListener dismissListener;

    public CommonGuideDialog(Activity activity, List<BannerEntity> pathList) {
        super(activity);
        // Assigned before initDialog because initIndicators and the banner list both read it.
        banners = pathList;
        initDialog();
    }

    @Override
    public View createContentView() {
        return View.inflate(context, R.layout.dailog_common_banner, null);
    }

    public final void initIndicators() {
        // Each dot gets 4dp of horizontal margin and none vertically, so neighbouring dots sit 8dp
        // apart.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dip2px(context, 4), DensityUtils.dip2px(context, 0),
                DensityUtils.dip2px(context, 4), DensityUtils.dip2px(context, 0));
        indicatorRoot = contentView.findViewById(R.id.indicator_root);
        for(int i = 0; i< banners.size(); i++){
            ImageView view = new ImageView(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setPadding(DensityUtils.dip2px(context, 0), 0, DensityUtils.dip2px(context, 0), 0);
            view.setImageResource(R.drawable.flash_shape_indicator_unselect);
            indicatorRoot.addView(view, params);
        }

        // Looked up here because the updateIndicator call below writes to both text views.
        titleText = contentView.findViewById(R.id.tv_title);
        contentText = contentView.findViewById(R.id.tv_content);
        // Selects page 0 before any scrolling, so the first title, text and dot are set when the
        // dialog opens.
        updateIndicator(0);
    }

    public class RecyclerAdapter extends BaseQuickAdapter<BannerEntity, BaseViewHolder>{

        private RecyclerAdapter(@Nullable List<BannerEntity> data) {
            super(R.layout.viewpager_banner_item, data);
        }

        @Nullable
        @Override
        public BannerEntity getItem(int position) {
            // Wraps the huge adapter position onto the real list; with three banners, position 7
            // maps to item 1.
            return getData().get(position%getData().size());
        }

        // 返回极大数量以实现无限循环滚动
        @Override
        public int getItemCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public int getItemViewType(int position) {
            // With no headers and three banners, position 7 asks super for the type of position 1,
            // keeping type lookups inside the real range.
            int headCount = getHeaderLayoutCount() + getData().size();
            return super.getItemViewType(position % (headCount > 0 ? headCount : 1));
        }

        @Override
        public void convert(BaseViewHolder helper, BannerEntity item) {
            helper.setImageResource(R.id.img_content, item.imgResId);
        }
    }

    public final void initBannerList(){
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_root);
        recyclerView.setAdapter(new RecyclerAdapter(banners));
        // Horizontal and not reversed, so swiping left moves to the next page.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper(){
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // super returns RecyclerView.NO_POSITION (-1) when it finds no target; that is
                // clamped to 0 so the modulo below stays non-negative. With three banners a target
                // of 5 selects page 2, the last one.
                int nextPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if(nextPosition < 0){
                    nextPosition = 0;
                }
                updateIndicator(nextPosition%banners.size());
                return nextPosition;
            }

            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                // Called when scrolling settles without a fling, so the page is updated here too.
                View snapView = super.findSnapView(layoutManager);
                if(snapView != null){
                    int position = layoutManager.getPosition(snapView);
                    if(position >= 0){
                        updateIndicator(position%banners.size());
                    }
                }
                return snapView;
            }
        };
        // Attaching makes the RecyclerView settle on one full page after every swipe, which is
        // what drives the two overrides above.
        pagerSnapHelper.attachToRecyclerView(recyclerView);
    }

    public void initDialog() {
        // Found before initIndicators runs, because the updateIndicator(0) call there already
        // toggles this button's visibility.
        startButton = contentView.findViewById(R.id.start_flash);
        startButton.setOnClickListener(this);

        View closeBtn = contentView.findViewById(R.id.img_close);
        closeBtn.setOnClickListener(this);

        initIndicators();

        initBannerList();

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Colour 0 is fully transparent, so the window draws no background of its own behind the
        // inflated layout.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * position must be a page index from 0 to size - 1, since it indexes banners directly; the
     * snap callbacks reduce adapter positions with modulo before calling here.
     */
    public final void updateIndicator(int position){
        for (int i = 0; i < indicatorRoot.getChildCount(); i++) {
            ImageView imageView = ((ImageView)indicatorRoot.getChildAt(i));
            imageView.setImageResource(i == position ? R.drawable.flash_shape_indicator_select :
                    R.drawable.flash_shape_indicator_unselect);
        }

        titleText.setText(banners.get(position).txtTitleResId);
        contentText.setText(banners.get(position).txtContentResId);
        // On the last page the start button replaces the dots; on any other page the dots return
        // and the button hides, so swiping back from the last page restores them.
        if(position == banners.size() -1){
            startButton.setVisibility(View.VISIBLE);
            indicatorRoot.setVisibility(View.GONE);
        }else{
            startButton.setVisibility(View.GONE);
            indicatorRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the start button and the close button just dismiss; callers learn of it through the
        // dismiss listener set in showDialog.
        if (id == R.id.start_flash) {
            dialog.dismiss();
        } else if (id == R.id.img_close) {
            dialog.dismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void showDialog() {
        // Acts only on a dialog that exists and is not already visible, so repeated calls do
        // nothing while it is open.
        if (dialog != null && !dialog.isShowing()) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Fixed at 480dp tall and full width, anchored to the bottom of the screen with the
            // decor padding removed.
            int height = DensityUtils.dip2px(context, 480);
            window.setLayout(width, height);
            dialog.show();
            // The listener reads dismissListener when the dialog closes, so setOnDismissListener
            // can be called before or after showDialog as long as it precedes the dismissal.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }
            });
        }
    }


    public interface OnDismissListener {
        void onDismiss();
    }
}
