/*
 * Binds a list of subscription price options into selectable cards. The card at selectedPosition
 * is drawn wider, in a highlighted style, and sets the text of an external action button.
 * setPriceData must run first: it picks the initial selection, takes the option with the fewest
 * months as the baseline monthly price, computes each other option's saving percentage and puts
 * the best-value label on the largest one. convert then styles each card from selectedPosition. A
 * click on any card moves selectedPosition and rebinds every card, so both the old and the new
 * selection restyle.
 */
package com.bramevo.international.ui.shadow.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.BluedViewExKt;
import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.util.NearbyUtils;
import com.bramevo.international.ui.pay.PayUtils;
import com.bramevo.international.ui.shadow.model.ShadowPayPrice;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShadowPayPriceAdapter extends BaseQuickAdapter<ShadowPayPrice, BaseViewHolder> {
    /**
     * Width of an unselected card in pixels, fixed at construction from the portrait screen width.
     */
    public final int itemWidth;
    public final int selectedItemWidth;
    /**
     * Adapter position of the highlighted card, read by every convert call and by getSelectData;
     * setPriceData and card clicks change it.
     */
    public int selectedPosition = 0;
    /**
     * May be null; while the selected card binds, its label is set to a purchase prompt or to the
     * selected price.
     */
    public TextView actionButton;

    public ShadowPayPriceAdapter(Context mContext, TextView actionButton) {
        super(R.layout.item_shadow_pay_price);
        this.mContext = mContext;
        this.actionButton = actionButton;
        // Fits 3.21 unselected cards into the screen width less 60dp. For example, if 60dp is
        // 180px on a 1080px screen, the result is (1080 - 180) / 3.21 = 280 after truncation, and
        // the selected width is 280 * 1.21 = 338.
        itemWidth = (int) ((AppInfo.screenWidthForPortrait - UiUtils.dip2px(mContext, 60)) / 3.21f);
        selectedItemWidth = (int) (itemWidth * 1.21);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, ShadowPayPrice item) {
        LinearLayout ll_discount = holder.getView(R.id.ll_discount);
        TextView tv_discount = holder.getView(R.id.tv_discount);
        LinearLayout ll_price_layout = holder.getView(R.id.ll_price_layout);
        TextView tv_months = holder.getView(R.id.tv_months);
        TextView tv_months_unit = holder.getView(R.id.tv_months_unit);
        TextView tv_price = holder.getView(R.id.tv_price);
        TextView tv_per_month = holder.getView(R.id.tv_per_month);
        TextView tv_per_month_unit = holder.getView(R.id.tv_per_month_unit);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The selected card's price block has only 2dp of top padding and its item view none,
        // while unselected cards get 10dp of top padding on the item view. Each branch sets the
        // width, both paddings and the background because holders are reused for other positions.
        if (selectedPosition == holder.getLayoutPosition()) {
            layoutParams.width = selectedItemWidth;
            ll_price_layout.setPadding(0, com.bramevo.android.framework.utils.UiUtils.dip2px(mContext, 2), 0, com.bramevo.android.framework.utils.UiUtils.dip2px(mContext, 10));
            ll_price_layout.setBackgroundResource(R.drawable.shape_rounded_shadow_price_selected_bg);
            holder.itemView.setPadding(0, 0, 0, 0);
        } else {
            ll_price_layout.setPadding(0, com.bramevo.android.framework.utils.UiUtils.dip2px(mContext, 10), 0, com.bramevo.android.framework.utils.UiUtils.dip2px(mContext, 10));
            layoutParams.width = itemWidth;
            ll_price_layout.setBackgroundResource(R.drawable.shape_rounded_shadow_price_unselected_bg);
            holder.itemView.setPadding(0, com.bramevo.android.framework.utils.UiUtils.dip2px(mContext, 10), 0, 0);
        }

        // The selected card enlarges the months figure from 25sp to 40sp and tints the months and
        // unit text with the accent color. Every text view gets a color and size in both branches
        // so recycled holders lose the previous style.
        if (selectedPosition == holder.getLayoutPosition()) {
            tv_months.setTextColor(mContext.getResources().getColor(R.color.color_EE69CF));
            tv_months.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            tv_months_unit.setTextColor(mContext.getResources().getColor(R.color.color_EE69CF));
            tv_months_unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv_price.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv_price.setAlpha(0.54f);
            tv_per_month.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_per_month.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv_per_month_unit.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_per_month_unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv_per_month_unit.setAlpha(0.7f);

        } else {
            tv_months.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_months.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            tv_months_unit.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_months_unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_price.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv_per_month.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_per_month.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv_per_month_unit.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_per_month_unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv_per_month_unit.setAlpha(0.6f);
        }

        // The discount label shows only on the selected card; INVISIBLE rather than GONE keeps its
        // layout space, so cards with and without a label take the same room.
        if (!StringUtils.isEmpty(item.discount)) {
            tv_discount.setText(item.discount);
            if (selectedPosition == holder.getLayoutPosition()) {
                ll_discount.setVisibility(View.VISIBLE);
            } else {
                ll_discount.setVisibility(View.INVISIBLE);
            }
        } else {
            ll_discount.setVisibility(View.INVISIBLE);
        }

        BluedViewExKt.addDeleteLine(tv_price);
        // The struck-through original price is twice the real money: money 30 shows the currency,
        // a space and the formatted 60. The per-month figure divides by month, so 30 over 3 months
        // gives 10. Because this is double division, a month of 0 gives Infinity or NaN rather
        // than an exception.
        tv_price.setText(mContext.getString(R.string.vip_original_price) + item.currency + " " + StringUtils.parseDouble2String(item.money * 2));
        tv_per_month.setText(item.currency + " " + StringUtils.parseDouble2String(item.money / (item.month * 1D)));

        // Free-trial offers replace the months figure with the trial length. The leading P of the
        // billing period string (ISO 8601, such as P7D) is stripped before PayUtils.getFreeDays.
        // Both prices are hidden, and the trial tip is shifted up 20dp.
        if (item.skuDetails != null && !TextUtils.isEmpty(item.skuDetails.getFreeTrialPeriod())) {
            tv_months.setText("" + PayUtils.getFreeDays(item.skuDetails.getFreeTrialPeriod().replace("P", "")));
            tv_months_unit.setText(R.string.group_account_time);
            tv_per_month.setVisibility(View.INVISIBLE);
            tv_price.setVisibility(View.INVISIBLE);
            tv_per_month_unit.setText(R.string.vip_free_trial_tip);
            tv_per_month_unit.setTranslationY(-com.bramevo.android.framework.utils.UiUtils.dip2px(mContext, 20));

            // The button label follows the selected card and is written only while that card
            // binds, so after a click it changes through the full rebind.
            if (selectedPosition == holder.getLayoutPosition()) {
                if (actionButton != null) {
                    actionButton.setText(mContext.getString(R.string.spotlight_purchase));
                }
            }
        } else {
            // Resets the per-month visibility and the tip's translation that the free-trial branch
            // changes on a recycled view. The unit is singular only for exactly one month.
            tv_per_month.setVisibility(View.VISIBLE);
            tv_months.setText(item.month + "");
            if (item.month == 1) {
                tv_months_unit.setText(R.string.vip_month);
            } else {
                tv_months_unit.setText(R.string.vip_months);
            }
            tv_per_month_unit.setText(mContext.getString(R.string.vip_per_month));
            tv_per_month_unit.setTranslationY(0);

            if (selectedPosition == holder.getLayoutPosition()) {
                if (actionButton != null) {
                    // Inserts the full price, for example the currency, a space and 30, into the
                    // purchase string.
                    actionButton.setText(mContext.getString(R.string.boost_pay_start_buy, item.currency + " " + StringUtils.parseDouble2String(item.money)));
                }
            }
        }

        // Replaced on every bind. The position is read when the click happens rather than captured
        // at bind time. notifyDataSetChanged rebinds all cards, which restyles the old and new
        // selection and updates the button.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = holder.getLayoutPosition();
                notifyDataSetChanged();
            }
        });

        // Runs after all text, sizes and visibility above are set. It is given the current card
        // width less 14dp for the price and less 10dp for the tip.
        if (selectedPosition == holder.getLayoutPosition()) {
            NearbyUtils.autoTextSize(tv_price, selectedItemWidth - com.bramevo.android.framework.utils.UiUtils.dip2px(mContext, 14));
            NearbyUtils.autoTextSize(tv_per_month_unit, selectedItemWidth - com.bramevo.android.framework.utils.UiUtils.dip2px(mContext, 10));
        } else {
            NearbyUtils.autoTextSize(tv_price, itemWidth - com.bramevo.android.framework.utils.UiUtils.dip2px(mContext, 14));
            NearbyUtils.autoTextSize(tv_per_month_unit, itemWidth - com.bramevo.android.framework.utils.UiUtils.dip2px(mContext, 10));
        }
    }

    /**
     * Returns the option at selectedPosition, or null when that index is outside the list, for
     * example when the list is empty or shorter than a kept selection.
     */
    public ShadowPayPrice getSelectData() {
        for (int i = 0; i < mData.size(); i++) {
            if (i == selectedPosition) {
                return mData.get(i);
            }
        }
        return null;
    }

    /**
     * The list must be non-empty, since get(0) throws on an empty list. The last option with
     * is_choose 1 becomes selected; if none has it, the previous selectedPosition is kept.
     */
    public void setPriceData(List<ShadowPayPrice> priceData) {
        ShadowPayPrice priceData_all = priceData.get(0);
        for (int i = 0; i < priceData.size(); i++) {
            if (priceData.get(i).is_choose == 1) {
                selectedPosition = i;
            }
            // The baseline is the option with the fewest months. A 0-month option can take over
            // because 0 is smaller, but the next option then always replaces it, so it stays only
            // when it is last.
            if (priceData.get(i).month < priceData_all.month || priceData_all.month == 0) {
                priceData_all = priceData.get(i);
            }
        }

        double per_money = 0;
        // The baseline monthly price comes from money in channel builds and from base otherwise.
        // For example, a 1-month baseline costing 10 gives per_money 10.
        if (AppUtils.isInChannel()) {
            per_money = priceData_all.money / (priceData_all.month * 1D);
        } else {
            per_money = priceData_all.base / (priceData_all.month * 1D);
        }

        ShadowPayPrice topSavePirce = null;
        for (ShadowPayPrice pirce : priceData) {
            // Options with the baseline's month count or with 0 months get no saving; the 0-month
            // check avoids dividing by zero. With per_money 10, a 6-month option costing 45 gives
            // round((1 - 7.5 / 10) * 100) = 25.
            if (pirce.month != priceData_all.month && pirce.month != 0) {
                pirce.save = Math.round((1 - ((pirce.money / (pirce.month * 1D)) / per_money)) * 100);
                // Only positive savings compete, and the strict comparison keeps the earlier
                // option on a tie.
                if (pirce.save > 0) {
                    if (topSavePirce == null) {
                        topSavePirce = pirce;
                    } else if (topSavePirce.save < pirce.save) {
                        topSavePirce = pirce;
                    }
                }
            }
        }

        if (topSavePirce != null) {
            // Only the top saver receives the label here; other options keep whatever discount
            // they already had.
            topSavePirce.discount = mContext.getResources().getString(R.string.bd_vip_label_best_value);
        }
        // Replaces the adapter's list with the updated options and refreshes the cards.
        setNewData(priceData);
    }
}
