/*
 * Binds gift models into the grid cells of the gift panel and plays a short highlight animation
 * when a gift is picked. The mode passed in is a tab index, compared with the LiveGiftPackageType
 * indices to decide fan-club locks, bag counts and badges. isItemClickable refuses locked or
 * rapidly repeated taps and arms pendingAnimation; the next bind of the selected item then plays
 * the scale and fade animation in updateSelectedState, once per goods id.
 */
package com.bramevo.international.ui.live.mine;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.view.shape.ShapeHelper;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.common.view.live_gift.adapter.BaseGiftAdapter;
import com.bramevo.android.module.common.view.live_gift.manager.LiveDataManager;
import com.bramevo.android.module.common.view.live_gift.model.BaseGiftModel;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.LiveGiftModel;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.international.utils.LogUtils;

public class LiveGiftAdapter extends BaseGiftAdapter<LiveGiftModel> {

    /**
     * Corner radius passed to the image loader for the wide banner image.
     */
    public int roundCornerRadius = 5;
    /**
     * Set by an accepted tap and cleared once the selection animation has started.
     */
    public boolean pendingAnimation= false;
    /**
     * Goods id of the last gift animated, so that tapping the same gift again does not replay the
     * animation.
     */
    public String lastAnimatedGoodsId = "";

    public LiveGiftAdapter(BaseFragment fragment, int mode) {
        super(fragment.getContext(), mode);
        // Kept for its context and its lifecycle handle, which the image loads into cell icons
        // use.
        this.fragment = fragment;
    }

    public BaseFragment fragment;

    @Override
    public void bindItem(BaseGiftModel gModel, int position, BaseGiftAdapterHolder holder) {
        LiveGiftModel giftModel = (LiveGiftModel) gModel;
        if (giftModel == null){
            return;
        }
        ImageView ivSpecial = holder.getView(R.id.im_special);
        View fmCommon = holder.getView(R.id.fm_common);
        if (giftModel.getHoledCount() > 1) {
            ImageLoader.url(null, giftModel.column_activity_banner)
                    .roundCorner(roundCornerRadius,roundCornerRadius,roundCornerRadius,roundCornerRadius)
                    .into(ivSpecial);
            ivSpecial.setVisibility(View.VISIBLE);
            fmCommon.setVisibility(View.GONE);
        } else {
            ivSpecial.setVisibility(View.GONE);
            fmCommon.setVisibility(View.VISIBLE);
            holder.setViewVisibility(R.id.ll_price_parent, View.VISIBLE);
            ImageView ivAction = holder.getView(R.id.iv_local);
            // The new badge wins over the local badge when both flags are 1.
            if (giftModel.is_new == 1) {
                ImageLoader.res(fragment.getFragmentActive(), R.drawable.icon_live_gift_new)
                        .originalSize()
                        .into(ivAction);
                ivAction.setVisibility(View.VISIBLE);
            } else if (giftModel.is_region == 1) {
                ImageLoader.res(fragment.getFragmentActive(), R.drawable.icon_live_gift_local)
                        .originalSize()
                        .into(ivAction);
                ivAction.setVisibility(View.VISIBLE);
            } else {
                ivAction.setVisibility(View.GONE);
            }

            // On the fan-club tab, type 3 gifts are locked with a level label when the viewer's
            // fan level is below the gift's required level; for example, level 2 against a
            // required 5 shows LV.5.
            if (mode == LiveGiftPackageType.FAN_CLUB_GOODS) {
                if (giftModel.type_name == 3 && LiveDataManager.getInstance().getFanLevel() < giftModel.fans_level) {
                    holder.setViewVisibility(R.id.fl_fan_club_lock, View.VISIBLE);
                    holder.setText(R.id.tv_fan_club_lock_text, "LV." + giftModel.fans_level);
                } else {
                    holder.setViewVisibility(R.id.fl_fan_club_lock, View.GONE);
                    holder.setText(R.id.tv_fan_club_lock_text, "");
                }
            } else {
                holder.setViewVisibility(R.id.fl_fan_club_lock, View.GONE);
                holder.setText(R.id.tv_fan_club_lock_text, "");
            }
            if (mode == LiveGiftPackageType.BAG_GOODS) {
                holder.setViewVisibility(R.id.iv_fan_club_identification, giftModel.fans_deed_label ==1 && giftModel.fans_goods_label == 1 ? View.VISIBLE : View.GONE);
            } else {
                holder.setViewVisibility(R.id.iv_fan_club_identification, giftModel.fans_deed_label ==1 ? View.VISIBLE : View.GONE);
            }

            ShapeTextView tvCount = holder.getView(R.id.tv_bag_gift_count);
            // Only the bag tab shows the count badge. Types 2 and 4 hide the price and get either
            // the selected-style background, when their effect or pendant status is "1", or shape
            // background model 1. Other types show the count, with anything above 9999 shown as
            // "...".
            if (mode == LiveGiftPackageType.BAG_GOODS) {
                tvCount.setVisibility(View.VISIBLE);
                if (giftModel.type_name == 2 || giftModel.type_name == 4) {
                    holder.setViewVisibility(R.id.ll_price_parent, View.INVISIBLE);
                    tvCount.setText("");
                    if("1".equals(giftModel.effects_status) || "1".equals(giftModel.avatar_pendant_status)){
                        ShapeTextView shapeTextView = tvCount;
                        Drawable pressDrawable = context.getResources().getDrawable(R.drawable.photo_selected);
                        shapeTextView.setBackgroundDrawable(pressDrawable);
                    }else{
                        final ShapeModel shapeModel = tvCount.getShapeModel();
                        shapeModel.bgModel = 1;
                        tvCount.setShapeModel(shapeModel);
                    }
                } else {
                    ShapeHelper.setBgModel(tvCount, 2);
                    tvCount.setText(giftModel.count <= 9999 ? (giftModel.count + "") : "...");
                }
            } else {
                tvCount.setVisibility(View.GONE);
            }
            // This runs after the bag block, so type 5 hides the price on every tab.
            if (giftModel.type_name == 5) {
                holder.setViewVisibility(R.id.ll_price_parent, View.INVISIBLE);
            }
            ShapeTextView tvExpireTime = holder.getView(R.id.tv_expire_time);
            if (giftModel.expire_day > 0) {
                tvExpireTime.setVisibility(View.VISIBLE);
                tvExpireTime.setText(String.format(context.getResources().getString(R.string.live_bag_expire_days), giftModel.expire_day));
            } else {
                tvExpireTime.setVisibility(View.GONE);
            }
            holder.setText(R.id.gift_name, giftModel.name);
            holder.setText(R.id.gift_price, FormatUtils.formatPrice(String.valueOf(giftModel.beans)));

            ImageLoader.url(fragment.getFragmentActive(), giftModel.images_static)
                    .error(R.drawable.gift_default_icon)
                    .into((ImageView) holder.getView(R.id.gift_view));

            if (giftModel.sendGiftStatus == 1) {    // isSending;
                holder.setViewVisibility(R.id.loading_view, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.loading_view, View.GONE);
            }

            // 涂鸦礼物显示涂鸦图标
            if (giftModel.is_paint_goods == 1) {
                holder.setViewVisibility(R.id.iv_graffiti, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.iv_graffiti, View.GONE);
            }
            final ImageView giftStateIv = holder.getView(R.id.gift_state_view);
            // Upcoming sale takes priority; a non-zero count hides the icon; a count of zero shows
            // sold out unless ops is 4.
            if(giftModel.availability == -1){
                giftStateIv.setVisibility(View.VISIBLE);
                giftStateIv.setImageResource(R.drawable.upcoming_sale_icon);
            } else if (giftModel.count != 0) {
                giftStateIv.setVisibility(View.GONE);
            } else {
                if (giftModel.ops == 4) {
                    giftStateIv.setVisibility(View.GONE);
                } else {
                    giftStateIv.setVisibility(View.VISIBLE);
                    giftStateIv.setImageResource(R.drawable.sold_out_icon);
                }
            }
            // Applied last, so the selection background and animation reflect the model's current
            // isSelected flag.
            updateSelectedState(holder.getConvertView(), giftModel);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_gift;
    }

    // 处理点击事件
    @Override
    public boolean isItemClickable(View view, BaseGiftModel giftModel, int giftIndex) {
        if (giftModel == null) {
            return false;
        }
        LogUtils.i("onClickGGiftModel: " + giftModel.toString());
        LiveGiftModel ggift = (LiveGiftModel) giftModel;
        if (ggift.type_name == 3 && LiveDataManager.getInstance().getFanLevel() < ggift.fans_level) {
            return false;
        }
        if (ClickUtils.isFastDoubleClick(view.getId(), 300)) {
            return false;
        }
        // Arms the selection animation for the next bind of the selected item.
        pendingAnimation = true;
        return true;
    }

    /**
     * Selected cells get the highlight background; unselected cells lose it and have anim_bg
     * hidden.
     */
    public final void updateSelectedState(View view, LiveGiftModel giftModel) {
        if (giftModel.isSelected) {
            view.setBackgroundResource(R.drawable.shape_live_gift_bg);
            // Animates only when a tap has armed it and the gift differs from the last one
            // animated: selecting A, then B, then A animates each time, while tapping A twice in a
            // row animates only the first time.
            if (pendingAnimation && !TextUtils.equals(lastAnimatedGoodsId, giftModel.goods_id)) {
                ImageView giftView= view.findViewById(R.id.gift_view);
                Animation scaleAnim = new ScaleAnimation(
                        1.0f, 1.2f, // 起始和结束X轴缩放比例
                        1.0f, 1.2f, // 起始和结束Y轴缩放比例
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                scaleAnim.setDuration(300); // 动画时长
                // One reversed repeat makes the icon grow to 1.2× around its centre and shrink
                // back, 600 ms in total.
                scaleAnim.setRepeatCount(1);
                scaleAnim.setRepeatMode(Animation.REVERSE);
                giftView.startAnimation(scaleAnim);
                View animBgView = view.findViewById(R.id.anim_bg);

                // Fades the overlay in to 30% and back out over the same 600 ms; the listener
                // hides it at the repeat and at the end.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 0.30f);
                alphaAnimation.setDuration(300);
                alphaAnimation.setRepeatCount(1);
                alphaAnimation.setRepeatMode(Animation.REVERSE);
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (animBgView != null) {
                            animBgView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (animBgView != null) {
                            animBgView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        if (animBgView != null) {
                            animBgView.setVisibility(View.GONE);
                        }
                    }
                });
                animBgView.startAnimation(alphaAnimation);

                // Disarms the animation and records the goods id, so later binds of this cell skip
                // it.
                pendingAnimation = false;
                lastAnimatedGoodsId = giftModel.goods_id;
            }
        } else {
            view.setBackgroundResource(0);
            view.findViewById(R.id.anim_bg).setVisibility(View.GONE);
        }
    }

}
