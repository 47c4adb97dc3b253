/*
 * Shows recharge packages as a single-choice list. Each row gives a bean count, an optional bonus
 * line and the price, plus a score line when the stored config enables it; the chosen row gets a
 * gradient-rimmed background and an accent price colour. Selection is kept in two places that
 * click handling keeps in step: the selected flag on each BrivetorConfigM and selectedPosition. A
 * click on a different row moves the flag, redraws the list and notifies the listener. setData
 * must be called before the adapter is used, since getCount and getView read data directly.
 */
package com.bramevo.international.ui.pay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.tool.DrawableCreator;
import com.bramevo.android.module.ui.view.tool.LayerBuilder;
import com.bramevo.international.R;
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils;
import com.bramevo.international.ui.pay.model.BrivetorConfigM;

import java.util.List;

/**
 * @description: 钱包
 */
public class BrivetorConfigMAdapter extends BaseAdapter {

    /**
     * Index of the selected row, with -1 treated as none. It starts at 0, but rows are drawn from
     * each item's own selected flag, so the first item's flag decides whether it looks chosen at
     * first.
     */
    public int selectedPosition = 0;
    public Context context;
    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;
    public OnPayItemSelectedListener listener;
    public List<BrivetorConfigM> data;

    // Do not show 'Rich' by default
    public boolean showRich = false;

    public class ViewHolder {
        public View clickView;
        public TextView beanCountText;
        public TextView beanDescText;
        public TextView feeText;
        public TextView richText;

        public ViewHolder(View view) {
            clickView = view.findViewById(R.id.item_pay_options_click);
            beanCountText = view.findViewById(R.id.item_pay_options_bean_count);
            beanDescText = view.findViewById(R.id.item_pay_options_bean_desc);
            feeText = view.findViewById(R.id.item_pay_options_bean_fee);
            richText = view.findViewById(R.id.item_pay_options_bean_rich);
        }
    }

    public BrivetorConfigMAdapter(Context context) {
        // The rich flag is read once here, so a later change in config preferences only shows in a
        // newly built adapter.
        this.showRich = BluedConfigPreferencesUtils.isShowRich();
        this.context = context;
        initDrawables(context);
    }

    public final void initDrawables (Context context){

        // 2dp in pixels, passed to setMargin for each side when the gradient background and the
        // solid content layer are combined by LayerBuilder.
        int padding2px = UiUtils.dip2px(context, 2);
        DrawableCreator.Builder backgroundBuilder = new DrawableCreator.Builder();
        backgroundBuilder.setGradientAngle(45)
                .setGradientColor(BluedSkinUtils.getSkinColor(context, R.color.skin_boost_btn_start), BluedSkinUtils.getSkinColor(context,R.color.skin_boost_btn_end))
                .setCornersRadius(UiUtils.dip2px(context, 10));

        DrawableCreator.Builder contentBuilder = new DrawableCreator.Builder();
        contentBuilder.setGradientAngle(45)
                .setSolidColor(BluedSkinUtils.getSkinColor(context, R.color.skin_pay_solid_select))
                .setCornersRadius(UiUtils.dip2px(context, 8.5f));

        LayerBuilder selectDrawableBuilder = LayerBuilder.create(backgroundBuilder.build(), contentBuilder.build());
        selectDrawableBuilder.setMargin(1,  padding2px, padding2px, padding2px, padding2px);
        selectedDrawable = selectDrawableBuilder.build();

        // Unselected rows use one solid colour with the same 10dp corners as the selected
        // background layer, so rows keep their shape when the selection moves.
        unselectedDrawable = new DrawableCreator.Builder()
                .setSolidColor(BluedSkinUtils.getSkinColor(context, R.color.skin_pay_solid_unselect))
                .setCornersRadius(UiUtils.dip2px(context, 10))
                .build();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    public BrivetorConfigM getSelectedPayItem() {
        // Returns null only for the -1 index; any other value is assumed to lie inside data.
        if (selectedPosition != -1) {
            return data.get(selectedPosition);
        }
        return null;
    }

    @Override
    @SuppressLint("NormalViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pay_options, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Hidden first so a recycled row never keeps an earlier bonus line. The branch below shows
        // it again only for a non-empty bonus_text.
        holder.beanDescText.setVisibility(View.GONE);

        BrivetorConfigM bean = data.get(position);
        if (bean != null) {
            // Concatenating with "" turns the bean count into a String before it reaches setText.
            holder.beanCountText.setText("" + bean.beans);

            if (!TextUtils.isEmpty(bean.bonus_text)) {
                holder.beanDescText.setText(bean.bonus_text);
                holder.beanDescText.setVisibility(View.VISIBLE);
            } else {
                holder.beanDescText.setVisibility(View.GONE);
            }

            holder.feeText.setText(bean.money);
            // Background and price colour are set in both branches so a reused row does not carry
            // over another row's selection look.
            if (bean.selected) {
                holder.clickView.setBackground(selectedDrawable);
                holder.feeText.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_boost_main));
            } else {
                holder.clickView.setBackground(unselectedDrawable);
                holder.feeText.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color1));
            }

            if (showRich) {
                holder.richText.setVisibility(View.VISIBLE);
                // The score is passed as text into the string resource's format argument.
                holder.richText.setText(context.getResources().getString(R.string.bd_rich_recharge_tierexp, "" + bean.score));
            } else {
                holder.richText.setVisibility(View.GONE);
            }
            final BrivetorConfigM config = bean;
            // A new listener is set on every bind so it captures this row's position and item. A
            // click on the row already selected does nothing. Otherwise the previous item's flag
            // is cleared, this one's flag is set and the list is redrawn before the listener is
            // told. For example, moving from 0 to 2 clears data[0], sets data[2] and reports
            // position 2.
            holder.clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position != selectedPosition) {
                        if (selectedPosition != -1) {
                            data.get(selectedPosition).selected = false;
                        }
                        config.selected = true;
                        selectedPosition = position;
                        notifyDataSetChanged();
                        if (listener!= null) {
                            listener.onPayItemSelected(position, config);
                        }
                    }
                }
            });
        }
        return convertView;
    }
    /**
     * Called only when a click changes the selection, never on the first draw or on a repeated
     * click of the chosen row.
     */
    public interface OnPayItemSelectedListener {
        public void onPayItemSelected(int position, BrivetorConfigM selectedBean);
    }

    /**
     * Stores the list as given without redrawing; if the adapter is already attached,
     * notifyDataSetChanged must be called separately.
     */
    public void setData(List<BrivetorConfigM> data) {
        this.data = data;
    }

    public void setOnPayItemSelectedListener(OnPayItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public BrivetorConfigM getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are row positions.
        return position;
    }

}
