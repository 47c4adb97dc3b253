/*
 * Binds hot-rank dialog rows showing avatar, name, rank and hot score, with the current entry
 * highlighted. The two constructor flags gate the beans views and the gift button. The item's rank
 * and type decide which position and top markers appear.
 */
package com.bramevo.international.ui.live.adapter;

import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.LiveTopRankModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

public class LiveHotRankAdapter extends BaseQuickAdapter<LiveTopRankModel, BaseViewHolder> {
    public final IRequestHost requestHost;
    public final boolean showBeans;
    public final boolean giftEnabled;

    public LiveHotRankAdapter(IRequestHost fragment, boolean giftEnabled, boolean showBeans) {
        super(R.layout.item_dialog_live_hot_rank);
        this.giftEnabled = giftEnabled;
        this.requestHost = fragment;
        this.showBeans = showBeans;
    }

    @Override
    public void convert(BaseViewHolder holder, LiveTopRankModel item) {
        boolean current = item.is_current == 1;
        // The stroke frame marks only the entry whose is_current is 1. The gift button also needs
        // giftEnabled, and its taps go to the adapter's child-click callback.
        holder.setGone(R.id.sfl_stroke, current);
        holder.setGone(R.id.iv_beans, showBeans);
        holder.setGone(R.id.iv_gift, giftEnabled && current);
        holder.addOnClickListener(R.id.iv_gift);
        ImageView avatar = holder.getView(R.id.riv_avatar);
        ImageLoader.url(requestHost, item.avatar).placeholder(R.drawable.icon_feed_user_bg).circle().into(avatar);
        holder.setText(R.id.tv_position, item.rank + "");
        holder.setText(R.id.tv_name, item.name);
        holder.setText(R.id.tv_beans, item.hot_scores + "");
        holder.setTextColor(R.id.tv_beans, mContext.getResources().getColor(current ? R.color.color_FF5D3C : R.color.color_7CB4F6));
        // The score text shows only when showBeans is set and type is not 1, and type 2 adds the
        // top icon.
        holder.setGone(R.id.tv_beans, item.type != 1 && showBeans);
        holder.setGone(R.id.iv_top, item.type == 2);
        // Ranks above 3 show the number as text, and ranks 3 and below show the image chosen in
        // the switch.
        holder.setGone(R.id.tv_position, item.rank > 3);
        holder.setGone(R.id.iv_position, item.rank > 3 ? false : true);
        // Only ranks 1, 2 and 3 have images; other ranks set none.
        switch (item.rank) {
            case 1:
                holder.setImageResource(R.id.iv_position, R.drawable.icon_live_hot_rank_dialog_position_1);
                break;
            case 2:
                holder.setImageResource(R.id.iv_position, R.drawable.icon_live_hot_rank_dialog_position_2);
                break;
            case 3:
                holder.setImageResource(R.id.iv_position, R.drawable.icon_live_hot_rank_dialog_position_3);
                break;
            default:
                break;
        }
    }
}
