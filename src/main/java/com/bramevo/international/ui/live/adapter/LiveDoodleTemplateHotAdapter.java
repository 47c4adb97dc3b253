/*
 * Binds each DoodleTemplateModel to one item_live_doodle_template card, loading the cover and
 * author avatar through requestHost. convert sets the shared parts of the card, then hides the
 * status, share, rename, add-to-commonly and remove views on every bind. The subclasses call
 * super.convert first and then show the views they need, so this base must keep hiding them.
 */
package com.bramevo.international.ui.live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * A grid of doodle template cards: cover, title, author (when showAuthor), like state and count,
 * and the month's hot mark. Cover, avatar and like report child clicks.
 */
public class LiveDoodleTemplateHotAdapter extends BaseQuickAdapter<DoodleTemplateModel, BaseViewHolder> {
    /**
     * Passed to every ImageLoader.url call for the cover and the avatar.
     */
    public final IRequestHost requestHost;
    /**
     * The author row shows only when this is true and the item has author_info.
     */
    public final boolean showAuthor;

    public LiveDoodleTemplateHotAdapter(IRequestHost requestHost, boolean showAuthor) {
        super(R.layout.item_live_doodle_template);
        this.requestHost = requestHost;
        this.showAuthor = showAuthor;
    }

    @Override
    public void convert(BaseViewHolder holder, DoodleTemplateModel item) {
        ImageLoader.url(requestHost, item.cover).placeholder(R.drawable.icon_live_doodle_tem_default).into((ImageView) holder.getView(R.id.iv_doodle));
        holder.setText(R.id.tv_title, item.title);
        // Both conditions are needed: with showAuthor true but author_info null, the avatar and
        // name stay hidden and author_info is never read.
        boolean author = showAuthor && item.author_info != null;
        holder.setGone(R.id.iv_avatar, author);
        holder.setGone(R.id.tv_name, author);
        if (author) {
            ImageLoader.url(requestHost, item.author_info.avatar).circle().into((ImageView) holder.getView(R.id.iv_avatar));
            holder.setText(R.id.tv_name, item.author_info.name);
        }
        // Only is_liked == 1 gets the filled like icon; 0 or any other value shows the empty one.
        holder.setImageResource(R.id.iv_like, item.is_liked == 1 ? R.drawable.icon_live_doodle_temp_like : R.drawable.icon_live_doodle_temp_like_none);
        holder.setText(R.id.tv_count, String.valueOf(item.liked_count));
        // A null or empty month_hot hides the hot mark; any text shows it.
        holder.setGone(R.id.tv_hot, !TextUtils.isEmpty(item.month_hot));
        holder.setText(R.id.tv_hot, item.month_hot);
        // Reset on every bind because holders are reused; the subclasses turn the ones they use
        // back on after this.
        holder.setGone(R.id.tv_status, false);
        holder.setGone(R.id.tv_share_doodle, false);
        holder.setGone(R.id.tv_edit_name, false);
        holder.setGone(R.id.tv_add_commonly, false);
        holder.setGone(R.id.iv_remove, false);
        // A tap on one of these views goes to the page's child click listener with that view's id,
        // so the page can tell a cover tap from an avatar or like tap.
        holder.addOnClickListener(R.id.iv_doodle, R.id.iv_avatar, R.id.iv_like);
    }
}
