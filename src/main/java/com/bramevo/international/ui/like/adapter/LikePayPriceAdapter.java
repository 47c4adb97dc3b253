/*
 * Shows purchasable like packages as a single-choice list, with selectedIndex marking the chosen
 * row. Each bind writes the package count, a struck-through original price and a per-like price.
 * The selected row also gets the highlighted background, shows its discount badge and writes its
 * total into the external pay text. A tap moves selectedIndex and rebinds every row, which is how
 * the pay text follows the selection; setPriceData picks the first selection and getSelectData
 * reads it back.
 */
package com.bramevo.international.ui.like.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeHelper;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.like.model.LikePayPrice;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LikePayPriceAdapter extends BaseQuickAdapter<LikePayPrice, BaseViewHolder> {

    /**
     * Starts at the first row and keeps its old value when setPriceData finds no matching package.
     */
    public int selectedIndex = 0;
    public TextView boostPayTextView;

    public LikePayPriceAdapter(Context context, TextView view) {
        super(R.layout.item_like_pay_price);
        mContext = context;
        boostPayTextView = view;
    }

    private void selectItem(BaseViewHolder holder, View view) {
        selectedIndex = holder.getAdapterPosition();
        // A full refresh is needed because both the old and the new selected rows change
        // background and badge visibility.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, final LikePayPrice item) {
        LinearLayout discountLayout = (LinearLayout) holder.getView(R.id.ll_discount);
        TextView discount = (TextView) holder.getView(R.id.tv_discount);
        ShapeLinearLayout priceLayout = (ShapeLinearLayout) holder.getView(R.id.ll_price_layout);
        TextView times = (TextView) holder.getView(R.id.tv_times);
        TextView price = (TextView) holder.getView(R.id.tv_price);
        TextView perTime = (TextView) holder.getView(R.id.tv_per_time);
        times.setText(item.buy_num +" "+ mContext.getString(R.string.likes));

        // The strike-through flag is OR-ed in so the paint's existing flags stay set.
        price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price shown is money times two.
        price.setText(mContext.getString(R.string.vip_original_price) + item.currency + " " + item.money*2);
        // The cast to double keeps integer division from truncating; for example, money 10 over 4
        // likes gives 2.5 before formatting.
        perTime.setText(mContext.getString(R.string.x_per_time, item.currency + " " + StringUtils.parseDouble2String(item.money / (double) item.buy_num)));

        if (!TextUtils.isEmpty(item.discount)) {
            // The badge shows only on the selected row, and INVISIBLE keeps its space reserved so
            // rows do not shift when the selection moves.
            discountLayout.setVisibility(selectedIndex == holder.getAdapterPosition() ? View.VISIBLE:View.INVISIBLE);
            discount.setText(item.discount);
        } else {
            discountLayout.setVisibility(View.INVISIBLE);
        }

        if (selectedIndex == holder.getAdapterPosition()) {
            ShapeHelper.setBgModel(priceLayout, 0);
            // The pay text is null-checked because the constructor accepts any view reference,
            // including null.
            if (boostPayTextView != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(item.currency).append(" ").append(StringUtils.parseDouble2String(item.money));
                boostPayTextView.setText(mContext.getResources().getString(R.string.boost_pay_start_buy,sb.toString()));
            }
        } else {
            ShapeHelper.setBgModel(priceLayout, 2);
        }

        holder.itemView.setOnClickListener(v -> selectItem(holder, v));
    }

    public void setPriceData(List<LikePayPrice> listData) {
        for (int i = 0; i < listData.size(); i++) {
           // Selects the first package flagged as recommended.
           if (listData.get(i).is_recommend == 1) {
               selectedIndex = i;
               break;
           }
        }
        setNewData(listData);
    }

    public void setPriceData(List<LikePayPrice> listData, String id) {
        for (int i = 0; i < listData.size(); i++) {
           // Selects the first package whose id equals the given id.
           if (listData.get(i).id.equals(id)) {
               selectedIndex = i;
               break;
           }
        }
        setNewData(listData);
    }

    /**
     * Returns the item at selectedIndex, or null when that index lies outside the current data,
     * for example after a shorter list was set.
     */
    public LikePayPrice getSelectData() {
        for (int i = 0; i < mData.size(); i++) {
            if (i == selectedIndex) {
                return mData.get(i);
            }
        }
        return null;
    }
}
