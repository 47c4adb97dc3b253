/*
 * Shows a ranked member list in which the user picks one eligible member. The pick is kept in a
 * static set shared by every instance of the adapter. Row taps in convert replace the set's entry,
 * clear and set the rows' checked flags, and post the confirm-button label through
 * eventChoosedCount. When data arrives through setNewData or addData, markChoosedItems first flags
 * rows whose uid matches a remembered pick, so a selection carries over to reloaded or appended
 * rows. refreshChoosedData rebuilds every flag from the set.
 */
package com.bramevo.international.ui.live.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.BluedLiveRankListData;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiveUpLevelRankAdapter extends BaseQuickAdapter<BluedLiveRankListData, BaseViewHolder> {

    public static final int MAX_CHOOSED = 1;
    public Context context;
    public IRequestHost requestHost;
    public List list;
    /**
     * Static, so the pick outlives the adapter and is seen by any new instance; the tap handler in
     * convert always leaves it holding exactly one item.
     */
    public static Set<BluedLiveRankListData> choosedItems = new HashSet<>();



    public LiveUpLevelRankAdapter(Context context, IRequestHost requestHost, List<BluedLiveRankListData> list) {
        super(R.layout.item_live_up_level);
        this.context = context;
        this.requestHost = requestHost;
        this.list = list;
    }


     /**
      * Sets checked on rows whose uid equals a picked item's uid; rows with a null or empty uid
      * are skipped, and flags that are already set are never cleared here. If the set or list
      * changes during iteration, the exception is only printed, marking stops there, and the count
      * is still posted.
      */
     private synchronized void markChoosedItems(List<BluedLiveRankListData> list) {
         if(list==null || list.size()==0) return;
         if(choosedItems!=null && !choosedItems.isEmpty()){
             try {
                 for (BluedLiveRankListData item : choosedItems) {
                     for (int i=0;i< list.size();i++) {
                         BluedLiveRankListData current = list.get(i);
                         if(current!=null && !TextUtils.isEmpty(current.uid) && current.uid.equals(item.uid)){
                             current.checked = true;
                         }
                     }
                 }
             }catch (ConcurrentModificationException e){
                 e.printStackTrace();
             }
             eventChoosedCount();
         }

    }

    /**
     * Builds the confirm label from the set size: with one pick the string gets "(1)" appended,
     * with none it is posted unchanged; either way it goes out on the refresh_confirm_count
     * channel.
     */
    private void eventChoosedCount() {
        Resources res = context.getResources();
        int choosedSize = choosedItems.size();
        String text = res.getString(R.string.live_invitation_confirm);
        if(choosedSize>0){
            text = text+ "(" + choosedSize + ")";
        }
        LiveEventBus.get("refresh_confirm_count",String.class).post(text);
    }

    @Override
    public void convert(BaseViewHolder helper, BluedLiveRankListData item) {
        helper.getView(R.id.root_view).setPadding(0,0,0,0);
        //判断是否是被选中状态
        helper.itemView.setOnClickListener((view) -> {

            // Only unchecked rows with rich_level_control 1 and active 1 react, which are the same
            // rows whose checkbox is shown below; tapping the row already picked does nothing, so
            // a pick cannot be undone here.
            if (!item.checked && item.rich_level_control == 1 && item.active == 1) {
                for (BluedLiveRankListData current : getData()) {
                    current.checked = false;
                }
                item.checked = true;
                choosedItems.clear();
                choosedItems.add(item);
                // Full refresh because the previously chosen row's checkbox must be redrawn too,
                // now that its checked flag has been cleared above.
                notifyDataSetChanged();
                eventChoosedCount();
            }
        });
        ImageView headerImage = (ImageView) helper.getView(R.id.iv_header);
        ImageView ivVip = helper.getView(R.id.iv_header_avatar_v);
        ivVip.setVisibility(View.GONE);
        String avatar = item.avatar;
        ImageLoader.url(this.requestHost, avatar).placeholder(R.drawable.icon_feed_user_bg_new).circle().into(headerImage);
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.name);
        tvRank.setVisibility(View.VISIBLE);
        CheckBox cbMemberInvite = helper.getView(R.id.cb_member_invite);
        if (item.rich_level_control == 0) {
            tvRank.setText(R.string.live_use_shortcut_ranking_version_old);
            cbMemberInvite.setVisibility(View.INVISIBLE);
        } else if (item.active == 0) {
            tvRank.setText(R.string.live_use_shortcut_offline);
            cbMemberInvite.setVisibility(View.INVISIBLE);
        }else {
            cbMemberInvite.setVisibility(View.VISIBLE);
            // Rank is the adapter position plus one, so the first row reads as number 1.
            tvRank.setText(String.format(context.getResources().getString(R.string.live_use_shortcut_ranking_No), helper.getAdapterPosition() + 1 + ""));
        }
        cbMemberInvite.setChecked(item.checked);
        // The checkbox only mirrors item.checked; taps reach the row listener instead, so the
        // single-pick rule above applies.
        cbMemberInvite.setClickable(false);
    }


    @Override
    public void addData(@NonNull Collection<? extends BluedLiveRankListData> newData) {
        // Flags are set before the rows reach the base adapter so they bind already checked;
        // newData must be a List because of the cast.
        markChoosedItems((List<BluedLiveRankListData>)newData);
        super.addData(newData);
    }

    @Override
    public void setNewData(@Nullable List<BluedLiveRankListData> data) {
        markChoosedItems(data);
        super.setNewData(data);
    }

    //刷新已选中项 UI
    public void refreshChoosedData() {
        List<BluedLiveRankListData> data = getData();
        for (int i = 0; i < data.size(); i++) {
            BluedLiveRankListData current = data.get(i);
            // Every row is reset first so a row that has left the set loses its check.
            current.checked = false;
            for (BluedLiveRankListData item : choosedItems) {
                // Prefers privilege_uid and falls back to uid when it is empty, whereas
                // markChoosedItems compares uid only.
                String currentId = TextUtils.isEmpty(current.privilege_uid)?current.uid:current.privilege_uid;
                String itemId = TextUtils.isEmpty(item.privilege_uid)?item.uid:item.privilege_uid;
                if (currentId.equals(itemId)) {
                    current.checked = true;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }



}
