/*
 * Shows a grid of gift goods with one selected position; the selected row gets its own styling and
 * a scale animation and is reported through GiftItemCallback. A tap records the new position, sets
 * pendingAnimation and triggers a full refresh. On each rebind, refreshItemState compares the
 * row's layout position with selectedPosition to choose between the selected and the idle look.
 * The animation plays only while pendingAnimation is set and the goods differ from
 * animatedGoodsId, after which the flag is cleared. getSelectedItem and the two-argument
 * setNewData read and set the same position.
 */
package com.bramevo.international.ui.live.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.ScrawlGiftBean;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ScrawlGiftAdapter extends BaseQuickAdapter<ScrawlGiftBean.GoodsData, BaseViewHolder> {

    /**
     * A position, not a goods id, so replacing the data keeps the same index selected; 0 selects
     * the first row by default.
     */
    public int selectedPosition = 0;
    public String placeholder = "";
    /**
     * Read once when the adapter is built; a later layout-direction change is not picked up.
     */
    public boolean isRtl = UiUtils.isRtl();
    public boolean pendingAnimation; // 是否需要执行选中动画
    public String animatedGoodsId = ""; // 已执行过动画的礼物ID

    public ScrawlGiftAdapter() {
        super(R.layout.item_gift, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, ScrawlGiftBean.GoodsData item) {
        View root = helper.itemView;

        if (isRtl) {
            // Flips the row horizontally in right-to-left layouts; isRtl does not change, so every
            // row gets the same treatment.
            root.setScaleX(-1f);
        }

        helper.setGone(R.id.iv_graffiti, false);

        refreshItemState(helper, item);

        ImageView gift = helper.getView(R.id.gift_view);
        ImageView startTop = helper.getView(R.id.iv_start_top);
        TextView giftName = helper.getView(R.id.gift_name);
        TextView price = helper.getView(R.id.gift_price);
        ImageLoader.url(null, item.image).into(gift);

        ShapeConstraintLayout wishRichRoot = helper.getView(R.id.wish_rich_root);
        ShapeTextView wishRichTipTV = helper.getView(R.id.tv_wish_rich_tips);

        if(item.is_rich == 1){
            wishRichRoot.setVisibility(View.VISIBLE);
            wishRichTipTV.setVisibility(View.VISIBLE);
            // The coefficient is prefixed with x, so a value of 1.5 shows as x1.5 inside the
            // string resource.
            wishRichTipTV.setText(wishRichTipTV.getContext().getString(R.string.bd_live_wishlist_accelerate_make_wish_wealth_level_tag, "x" + item.rich_coefficient));
        }else{
            wishRichRoot.setVisibility(View.GONE);
            wishRichTipTV.setVisibility(View.GONE);
        }

        giftName.setText(item.name);
        price.setText(String.valueOf(item.beans));
        if (item.top_left_tag == null) {
            // A null tag becomes an empty string before loading, and this overwrites the field on
            // the item itself.
            item.top_left_tag = "";
        }

        ImageLoader.url(null, item.top_left_tag).into(startTop);

        helper.itemView.setOnClickListener(v -> {
            // Taps within 400 ms of the previous one on the same view id are dropped.
            if (ClickUtils.isFastDoubleClick(v.getId(), 400L)) {
                return;
            }
            // 设置需要执行动画
            pendingAnimation = true;
            selectedPosition = helper.getLayoutPosition();
            if (callback != null) {
                callback.onGiftItemClick(item);
            }
            // Full refresh because both the old and the new selected rows must restyle, and the
            // animation only runs during the rebind.
            notifyDataSetChanged();
        });
    }

    public final void refreshItemState(BaseViewHolder helper, ScrawlGiftBean.GoodsData item) {
        LogUtils.d("mSelectedGoodsId = " + selectedPosition + " getLayoutPosition = " + helper.getLayoutPosition());
        FrameLayout bg = helper.getView(R.id.anim_bg);
        ImageView gift = helper.getView(R.id.gift_view);
        bg.setSelected(selectedPosition == helper.getLayoutPosition());
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.setAlpha(R.id.gift_price, 0.8F);
            helper.setAlpha(R.id.iv_start_top, 0.0F);
            helper.setImageResource(R.id.iv_gift_price, R.drawable.icon_live_gifts_card_beans_default);

            // Fires on every bind of the selected row, including rebinds after scrolling or
            // refreshing, not only after a tap.
            if (callback != null) {
                callback.onGiftItemSelect(item);
            }

            // 只有在需要执行动画时才执行选中动画，并且确保同一商品的动画只执行一次
            if (pendingAnimation && !TextUtils.equals(animatedGoodsId, item.goods_id)) {
                TextView giftName = helper.getView(R.id.gift_name);
                // Scales from 1 up to 1.2 and settles at 1.15 over 240 ms, leaving the selected
                // gift enlarged.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(gift, "scaleX", 1F, 1.2F, 1.15F);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(gift, "scaleY", 1F, 1.2F, 1.15F);

                AnimatorSet as = new AnimatorSet();
                as.play(scaleX).with(scaleY);
                as.setDuration(240).start();

                // 重置动画标志，并记录已执行动画的商品ID
                pendingAnimation = false;
                animatedGoodsId = item.goods_id;
            }
        }else {
            helper.setAlpha(R.id.gift_price, 0.4F);
            helper.setAlpha(R.id.iv_start_top, 1F);
            helper.setImageResource(R.id.iv_gift_price, R.drawable.icon_live_gifts_card_beans_gray);
            // Scale is reset because a recycled view may still hold the 1.15 scale of a previously
            // selected row.
            gift.setScaleX(1);
            gift.setScaleY(1);
        }
    }

    public ScrawlGiftBean.GoodsData getSelectedItem() {
        if (getData().size() == 0) {
            return null;
        }
        // An out-of-range position falls back to the first item: with 3 items and selectedPosition
        // 5, item 0 is returned; an empty list gives null.
        return selectedPosition < getData().size() ? getData().get(selectedPosition) : getData().get(0);
    }

    /**
     * 点击回调
     */
    public interface GiftItemCallback {
        /** 选中回调 */
        void onGiftItemSelect(ScrawlGiftBean.GoodsData item);
        /** 点击回调 */
        void onGiftItemClick(ScrawlGiftBean.GoodsData item);
    }

    public GiftItemCallback callback;
    public void setGiftItemCallback(GiftItemCallback callback) {
        this.callback = callback;
    }
    public void setNewData(List<ScrawlGiftBean.GoodsData> mPackageList, int selectedPosition) {
        // The position is stored before the data is replaced so the rebind already styles the new
        // selection.
        this.selectedPosition = selectedPosition;
        setNewData(mPackageList);
    }
}
