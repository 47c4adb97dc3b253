/*
 * Binds each PackGoodsModel to one received-props grid cell, showing its icon, name, expiry days,
 * bean price, count, a claim button and selection and checked markers. convert reads two pieces of
 * shared adapter state: selectedPosition decides which cell gets the highlighted background, badge
 * and name colour, and mode decides whether name, price and count are shown. notifyCheckedChanged
 * changes only the active flags in the list data, so cells show the new check state only after the
 * adapter redraws them.
 */
package com.bramevo.international.ui.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.model.PackGoodsModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReceivedPropsGoodsAdapter extends BaseQuickAdapter<PackGoodsModel, BaseViewHolder> {
    public IRequestHost requestHost;
    public Context context;
    public boolean isApngVisible;
    public boolean isApngPlaying;
    public String mode = "";
    public PackGoodsModel currentItem;
    /**
     * Holds the layout position of the highlighted cell and is compared with each holder's layout
     * position in convert; the default -1 matches no position, so nothing starts highlighted.
     */
    public int selectedPosition = -1;

    public ReceivedPropsGoodsAdapter(Context context, IRequestHost requestHost, String mode) {
        super(R.layout.item_received_props_goods);
        this.context = context;
        this.requestHost = requestHost;
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, PackGoodsModel item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageLoader.url(requestHost, item.icon).placeholder(R.drawable.icon_feed_user_bg).into(iv_goods);
        helper.setText(R.id.tv_name, item.goods_name);
        int day_count = item.expire;
        // Only counts above 1 use the plural format, so 0, 1 or a negative expire use the singular
        // string. For example, expire 3 gives x_days formatted with 3.
        String day = day_count > 1 ? context.getString(R.string.x_days) : context.getString(R.string.x_day);
        helper.setText(R.id.tv_days, String.format(day, day_count));
        helper.setText(R.id.tv_beans, item.beans + "");
        // A claimable item with no stock left swaps the days label for the claim button: status 1
        // with count 0 shows tv_gift_get and hides tv_days, and every other case does the
        // opposite.
        boolean isGet = item.status == 1 && item.count == 0;
        helper.setVisible(R.id.tv_days, !isGet);
        helper.setVisible(R.id.tv_gift_get, isGet);
        // Counts are capped for display, so 150 shows as "99+" while 99 shows as "99".
        helper.setText(R.id.tv_count, item.count <= 99 ? item.count + "" : "99+");
        // is_activity takes precedence over status. An activity item always gets the event label,
        // and otherwise status 1 gives the claim label and any other status gives the unavailable
        // label.
        helper.setText(R.id.tv_gift_get, item.is_activity == 1 ? R.string.live_prop_bag_event :
                (item.status == 1 ? R.string.received_props_get : R.string.live_prop_bag_unavailable));
        ShapeTextView tv_gift_get = (ShapeTextView) helper.getView(R.id.tv_gift_get);
        tv_gift_get.setClickable(item.status == 1);
        tv_gift_get.setEnabled(item.status == 1);
        // The view's shape model is edited and then set back so the new colours take effect. Start
        // and end use the same colour, which gives a solid fill: blue when claimable, grey
        // otherwise.
        ShapeModel shapeModel = tv_gift_get.getShapeModel();
        if (item.status == 1) {
            shapeModel.startColor = mContext.getResources().getColor(R.color.color_1F6AEB);
            shapeModel.endColor = mContext.getResources().getColor(R.color.color_1F6AEB);
        } else {
            shapeModel.startColor = mContext.getResources().getColor(R.color.color_535353);
            shapeModel.endColor = mContext.getResources().getColor(R.color.color_535353);
        }
        tv_gift_get.setShapeModel(shapeModel);
        // 判断礼物装扮是否显示具体数据
        boolean isVisible = !StringUtils.isEmpty(mode) && !mode.equals("effect");
        helper.setGone(R.id.tv_name, isVisible);
        helper.setGone(R.id.tv_beans, isVisible && item.show_price == 1);
        helper.setGone(R.id.tv_count, isVisible);
        // Registering these ids lets the adapter's child-click listener tell the claim button, the
        // icon and the check mark apart.
        helper.addOnClickListener(R.id.tv_gift_get);
        helper.addOnClickListener(R.id.iv_goods);
        // 选中的才显示的效果
        int layoutPosition = helper.getLayoutPosition();
        helper.setImageResource(R.id.iv_bg, selectedPosition == layoutPosition ? R.drawable.icon_received_props_goods_selected_bg : R.drawable.icon_received_props_goods_bg);
        helper.setVisible(R.id.iv_gift_selected, selectedPosition == layoutPosition);
        // 有效期礼物展示勾选
        boolean isGoodsVisible = false;
        // The check mark is shown only for items with a positive expire and type 2 or 4, and its
        // image reflects the item's active flag.
        if(item.expire > 0) {
            if(item.type == 2 || item.type == 4) {
                isGoodsVisible = true;
            }
        }
        helper.setVisible(R.id.iv_checked, isGoodsVisible);
        helper.setImageResource(R.id.iv_checked, item.active == 1 ? R.drawable.icon_received_props_checked : R.drawable.icon_received_props_unchecked);
        helper.addOnClickListener(R.id.iv_checked);
        helper.setTextColor(R.id.tv_name, context.getResources().getColor(selectedPosition == layoutPosition ? R.color.color_FF9F2C : R.color.white));
    }

    /**
     * Among items of the same type as checkedModel, only the one with the same goods_id takes
     * checkedModel.active, and all the others are set to 0. Items of other types are left alone.
     * For example, checking type 2 id 5 clears type-2 id 7 but leaves type-4 items as they were.
     */
    public void notifyCheckedChanged(PackGoodsModel checkedModel) {
        List<PackGoodsModel> data = getData();
        if(data == null || data.size() == 0) return;
        for (int i = 0; i < data.size(); i++) {
            PackGoodsModel sourceModel = data.get(i);
            if (checkedModel.type != sourceModel.type) {
                continue;
            }
            if (checkedModel.goods_id != sourceModel.goods_id) {
                sourceModel.active = 0;
            } else {
                sourceModel.active = checkedModel.active;
            }
        }
    }

    @Override
    public void notifyLoadMoreToLoading() {
        super.notifyLoadMoreToLoading();
    }
}
