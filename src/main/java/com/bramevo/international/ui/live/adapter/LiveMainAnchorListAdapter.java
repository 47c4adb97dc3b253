package com.bramevo.international.ui.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.model.LiveFollowRecommendModel;
import com.bramevo.international.ui.live.model.LiveHouseModel;
import com.bramevo.international.ui.live.model.private_club.PrivateClubTicketModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The grid of live rooms shown by the live list pages. listType tells which page shows it
 * (0 main list, 1 followed, 2 national, 4 local, 7 collection, 8 nearby recommend, 9 party,
 * 10 family, 12 private club). A LiveFollowRecommendModel item is shown as a horizontal row of
 * its own adapter, whose cells carry a close button reported to the OnItemRemoveListener.
 */
public class LiveMainAnchorListAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /** Item type of a LiveFollowRecommendModel row. */
    private static final int TYPE_FOLLOW_RECOMMEND = 13;
    /** listType of the adapter nested in a recommend row. */
    private static final int LIST_TYPE_FOLLOW_RECOMMEND = 13;

    public interface OnItemRemoveListener {
        void onItemClick(LiveMainAnchorListAdapter adapter, View view, int position);

        void onItemRemove(BluedLiveListData data, int position, LiveMainAnchorListAdapter adapter);
    }

    private final IRequestHost requestHost;
    private final int listType;
    private OnItemRemoveListener removeListener;
    private boolean isFromMainList;
    private String countryCode;
    private Enum<?> liveType;
    private final List<MultiItemEntity> banners = new ArrayList<>();

    public LiveMainAnchorListAdapter(Context context, IRequestHost requestHost, int listType) {
        super(R.layout.item_live_main_anchor, new ArrayList<>());
        setContext(context);
        this.requestHost = requestHost;
        this.listType = listType;
    }

    public int getListType() {
        return listType;
    }

    /** isLoadMoreEnable under the name the Kotlin pages use (the property isEnableLoadMore). */
    public boolean isEnableLoadMore() {
        return isLoadMoreEnable();
    }

    public void setRemoveListener(OnItemRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    /** National list: whether it was opened from the main list, and the country it shows. */
    public void setNationalData(boolean isFromMainList, String countryCode) {
        this.isFromMainList = isFromMainList;
        this.countryCode = countryCode;
    }

    public boolean isFromMainList() {
        return isFromMainList;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /** The live type (a LiveProtos.LiveType) of the rooms this list shows. */
    public void setLiveType(Enum<?> liveType) {
        this.liveType = liveType;
    }

    public Enum<?> getLiveType() {
        return liveType;
    }

    /** Keeps the banners of the local page. */
    public void saveBanners(List<MultiItemEntity> list) {
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
    }

    public List<MultiItemEntity> getBanners() {
        return banners;
    }

    /** Drops every room with this live id from the data; the caller notifies the change. */
    public void removeData(String lid) {
        if (TextUtils.isEmpty(lid) || mData == null) {
            return;
        }
        Iterator<MultiItemEntity> it = mData.iterator();
        while (it.hasNext()) {
            MultiItemEntity item = it.next();
            if (item instanceof BluedLiveListData && lid.equals(((BluedLiveListData) item).lid)) {
                it.remove();
            }
        }
    }

    /** Redraws the room whose ticket (private club appointment) changed. */
    public void refreshTicketStatus(PrivateClubTicketModel ticket) {
        if (ticket == null || mData == null) {
            return;
        }
        String lid = String.valueOf(ticket.getLid());
        for (int i = 0; i < mData.size(); i++) {
            MultiItemEntity item = mData.get(i);
            if (item instanceof BluedLiveListData && lid.equals(((BluedLiveListData) item).lid)) {
                notifyItemChanged(i + getHeaderLayoutCount());
            }
        }
    }

    public void onRelease() {
        removeListener = null;
        banners.clear();
    }

    @Override
    protected int getDefItemViewType(int position) {
        MultiItemEntity item = mData.get(position);
        return item instanceof LiveFollowRecommendModel ? TYPE_FOLLOW_RECOMMEND : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOLLOW_RECOMMEND) {
            return createBaseViewHolder(parent, R.layout.item_live_main_anchor_recommend_row);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (item instanceof LiveFollowRecommendModel) {
            convertRecommendRow(holder, (LiveFollowRecommendModel) item);
        } else if (item instanceof BluedLiveListData) {
            BluedLiveListData data = (BluedLiveListData) item;
            String title = !TextUtils.isEmpty(data.cover_title) ? data.cover_title : data.title;
            String name = data.anchor != null ? data.anchor.name : null;
            String cover = !TextUtils.isEmpty(data.pic_url) ? data.pic_url
                    : (data.anchor != null ? data.anchor.avatar : null);
            bindCell(holder, cover, title, name, data.realtime_count);
            boolean closable = listType == LIST_TYPE_FOLLOW_RECOMMEND;
            holder.setGone(R.id.live_anchor_close, closable);
            if (closable) {
                holder.getView(R.id.live_anchor_close).setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition() - getHeaderLayoutCount();
                    if (removeListener != null && pos >= 0 && pos < mData.size()) {
                        removeListener.onItemRemove(data, pos, this);
                    }
                });
            }
        } else if (item instanceof LiveHouseModel) {
            LiveHouseModel house = (LiveHouseModel) item;
            bindCell(holder, house.getCover_box(), house.getTitle(), house.getVice_title(),
                    String.valueOf(house.getWatch_count()));
            holder.setGone(R.id.live_anchor_close, false);
        }
    }

    private void bindCell(BaseViewHolder holder, String cover, String title, String name, String count) {
        ImageView coverView = holder.getView(R.id.live_anchor_cover);
        ImageLoader.url(requestHost, cover).into(coverView);
        holder.setText(R.id.live_anchor_title, title == null ? "" : title);
        holder.setText(R.id.live_anchor_name, name == null ? "" : name);
        holder.setText(R.id.live_anchor_count, count == null ? "" : count);
    }

    /** A horizontal row of recommended rooms; its taps and close buttons go to the remove listener. */
    private void convertRecommendRow(BaseViewHolder holder, LiveFollowRecommendModel model) {
        RecyclerView list = holder.getView(R.id.live_anchor_recommend_list);
        LiveMainAnchorListAdapter nested = new LiveMainAnchorListAdapter(mContext, requestHost, LIST_TYPE_FOLLOW_RECOMMEND);
        nested.setRemoveListener(removeListener);
        List<BluedLiveListData> recommends = model.getRecommend_list();
        // The nested adapter works on the model's own list, so a removal stays in the model.
        @SuppressWarnings("unchecked")
        List<MultiItemEntity> rows = recommends != null
                ? (List<MultiItemEntity>) (List<?>) recommends : new ArrayList<>();
        nested.setNewData(rows);
        nested.setOnItemClickListener((adapter, view, position) -> {
            if (removeListener != null) {
                removeListener.onItemClick(nested, view, position);
            }
        });
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(nested);
    }
}
