/*
 * Binds group notices into rows and keeps each row's folding in the TextView itself. A tap on the
 * text folds or opens it and hands the row to the page's OnRvScrollToItem, if one is set. Taps on
 * the delete icon go to the page's child-click listener. removeNotice drops notices by id from the
 * adapter's own data.
 */
package com.bramevo.international.ui.group_v1.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.model.NoticeModel;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.Iterator;

/**
 * A group's notices: writer, time and text (a tapped text opens to its full length, and the page is
 * asked to scroll it into view); the group's leader may delete the members' notices, the service's
 * (backstage) ones none.
 */
public class GroupNoticeListAdapter extends BaseQuickAdapter<NoticeModel, BaseViewHolder> {
    /**
     * The number of lines a folded notice shows; the tap compares against this value to tell
     * folded from open.
     */
    private static final int FOLDED_LINES = 3;

    public interface OnRvScrollToItem {
        void onScrollToItem(android.view.View view);
    }

    private final boolean canDelete;
    private final IRequestHost requestHost;
    private final boolean backstage;
    private OnRvScrollToItem onRvScrollToItem;

    public GroupNoticeListAdapter(boolean canDelete, IRequestHost requestHost, boolean backstage) {
        super(R.layout.item_vip_group_notice);
        this.canDelete = canDelete;
        this.requestHost = requestHost;
        this.backstage = backstage;
    }

    public void setOnRvScrollToItem(OnRvScrollToItem listener) {
        onRvScrollToItem = listener;
    }

    public void removeNotice(String noticeId) {
        // Removing through the iterator lets the list shrink while it is walked. Every notice with
        // that id is removed, and a null id matches only notices whose id is null.
        Iterator<NoticeModel> it = getData().iterator();
        while (it.hasNext()) {
            if (TextUtils.equals(it.next().notice_id, noticeId)) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeModel item) {
        ImageLoader.url(requestHost, item.avatar).circle().placeholder(R.drawable.user_bg_round).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.name);
        // created_time is multiplied by 1000 before formatting, so a stored 60 is passed as 60000.
        helper.setText(R.id.tv_time, DateUtils.getTimeForUser2(mContext, item.created_time * 1000));
        TextView content = helper.getView(R.id.tv_content);
        content.setText(item.content);
        // Each bind folds the text again, since the reused row may have shown an opened notice
        // before.
        content.setMaxLines(FOLDED_LINES);
        content.setOnClickListener(v -> {
            // A count of 3 lines opens to Integer.MAX_VALUE lines, and any other count folds back
            // to 3.
            content.setMaxLines(content.getMaxLines() == FOLDED_LINES ? Integer.MAX_VALUE : FOLDED_LINES);
            if (onRvScrollToItem != null) {
                onRvScrollToItem.onScrollToItem(helper.itemView);
            }
        });
        // The marker for one's own notices is always hidden.
        helper.setGone(R.id.iv_my_created, false);
        // The delete icon shows only when the page allows deleting and the notices are not the
        // service's.
        helper.setGone(R.id.iv_delete, canDelete && !backstage);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
