/*
 * Base for VIP price list adapters. It tracks which price option is selected, which one is marked
 * hot, a square item size derived from screen width and the widths of the countdown layout.
 * setPriceData computes each option's saving against a reference per-month price, labels the
 * biggest saver, and then hands the list to setNewData. Countdown state is read from preferences
 * both at construction and on every setPriceData call.
 */
package com.bramevo.international.ui.vip.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.pay.model.VipPayPrice;
import com.bramevo.international.ui.vip.util.VipPreferencesUtils;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BasePriceAdapter extends BaseMultiItemQuickAdapter<VipPayPrice, BaseViewHolder> {

    public int selectedPosition = 0;
    public final int itemWidth;
    public int itemHeight;
    public boolean isDiscount;

    public Drawable selectedDrawable;
    public Drawable normalDrawable;
    public int countDownLeftWidth;
    public int countDownRightWidth;
    /**
     * countDownEnable：是否启用倒计时
     */
    public boolean countDownEnable;

    /**
     * offset sku 默认选中项
     */
    public int offsetSkuPosition = -1;
    public ShapeTextView countDownTextView;
    public int countDownViewIndex;

    public BasePriceAdapter(@Nullable List<VipPayPrice> data, Context context) {
        super(data);
        this.mContext = context;
        // Three items per row after 42dp of padding: on a 1080px-wide screen at density 3 (42dp =
        // 126px), (1080 - 126) / 3 = 318px per side.
        itemHeight = (int) ((AppInfo.screenWidthForPortrait - UiUtils.dip2px(context, 42f)) / 3f);
        itemWidth = itemHeight;

        // 倒计时时的布局比例
        countDownLeftWidth = (int) ((AppInfo.screenWidthForPortrait - UiUtils.dip2px(context, 50f)) * 0.66f);
        countDownRightWidth = (int) ((AppInfo.screenWidthForPortrait - UiUtils.dip2px(context, 50f)) * 0.34f);
        long countDownStartTime = VipPreferencesUtils.getUserPayCancelledCallbackTimeLeft();
        // The countdown only shows while some remaining time is stored.
        countDownEnable = countDownStartTime > 0;
    }

    public VipPayPrice getSelectData() {
        // Returns null for an empty list or a selection outside the list's range.
        if (selectedPosition >= 0 && selectedPosition < mData.size()) {
            return mData.get(selectedPosition);
        }
        return null;
    }

    /**
     * offsetSkuPosition stays -1 until setPriceData finds a hot item.
     */
    public boolean isOffSetSkuSelected() {
        return offsetSkuPosition == selectedPosition;
    }

    public void setCountDownEnable(boolean isEnable){
        countDownEnable = isEnable;
    }

    /**
     * 设置优惠比例
     */
    public void setPriceData(List<VipPayPrice> data, boolean isDiscount) {
        this.isDiscount = isDiscount;
        long countDownStartTime = VipPreferencesUtils.getUserPayCancelledCallbackTimeLeft();
        countDownEnable = countDownStartTime > 0;
        // With 0 or 1 entries there is nothing to compare, so savings are skipped.
        if (data != null && data.size() > 1) {
            VipPayPrice temp = data.get(0);
            for (int i = 0; i < data.size(); i++) {
                // If several items are hot, the last one wins. If none is, both positions keep
                // their earlier values.
                if (data.get(i).is_hot == 1) {
                    offsetSkuPosition = i;
                    selectedPosition = i;
                }
                // temp is replaced by any item with fewer months, or whenever it holds 0 months.
                // For months [12, 1, 3] it ends at the 1-month item.
                if (data.get(i).month < temp.month || temp.month == 0) {
                    temp = data.get(i);
                }
            }
            // A 0-month reference would divide by zero, so the data is shown without savings.
            if (temp.month == 0) {
                setNewData(data);
                return;
            }
            double base = 0;
            // The reference monthly price comes from money when isInChannel is true and from base
            // otherwise.
            if (AppUtils.isInChannel()) {
                base = temp.money / (double) temp.month;
            } else {
                base = temp.base / (double) temp.month;
            }
            // 最优惠的一款
            VipPayPrice tmp = null;

            for (VipPayPrice item : data) {
                double monthly = 0;
                if (item.month != 0) {
                    monthly = item.money / (double) item.month;
                    // Saving percent against the reference: with base 10 per month, an item of
                    // money 60 over 12 months gives monthly 5, so save = round((1 - 5/10) * 100) =
                    // 50.
                    item.save = Math.round((1 - monthly / base) * 100);
                    if (item.save > 0) {
                        item.save_tips = mContext.getString(R.string.flash_save_tips, item.save + "%");
                        // The strict comparison keeps the earliest item when savings tie.
                        if (tmp == null || tmp.save < item.save) {
                            tmp = item;
                        }
                    }
                }
            }
            // 只给优惠最大的一款设置标签
            if (tmp != null) {
                // Only the largest saver gets the label; other items' discount fields are left as
                // they were.
                tmp.discount = mContext.getResources().getString(R.string.bd_vip_label_best_value);
            }
            //数据处理完成更新到界面上
            setNewData(data);
        } else {
            //数据为空或数据长度为1直接更新界面
            setNewData(data);
        }
    }
}
