package com.bramevo.international.ui.live.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.model.BluedLiveListAnchor;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.model.LivePkListModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.LiveHeaderFrameUtils;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each item is one PK pair: index 0 is the left anchor, index 1 the right.
 */
public class LivePkListAdapter extends BaseQuickAdapter<List<LivePkListModel>, BaseViewHolder> {
    public static final int REQUEST_CODE_PK_LIVE = 9998;
    public Map<String, String> cityNameCache = new HashMap<>();
    public Fragment fragment;
    public IRequestHost requestHost;

    public LivePkListAdapter(Fragment fragment2, IRequestHost iRequestHost) {
        super(R.layout.item_hot_pk_list);
        this.fragment = fragment2;
        this.requestHost = iRequestHost;
    }

    @Override
    @SuppressLint({"StringFormatMatches"})
    public void convert(BaseViewHolder baseViewHolder, List<LivePkListModel> list) {
        final List<LivePkListModel> list2 = list;
        // Items with fewer than two anchors are not bound, so a recycled view keeps its earlier
        // content.
        if (list2 != null && list.size() >= 2) {
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.riv_left_head);
            ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.riv_right_head);
            ImageView imageView3 = (ImageView) baseViewHolder.getView(R.id.iv_family_avatar_left);
            ImageView imageView4 = (ImageView) baseViewHolder.getView(R.id.iv_family_avatar_right);
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_left_name);
            TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_right_name);
            final LivePkListModel livePkListModel = list2.get(0);
            final LivePkListModel livePkListModel2 = list2.get(1);
            LiveHeaderFrameUtils.setFrameViewForPk(livePkListModel, livePkListModel2, this.requestHost, baseViewHolder, this.fragment);
            ImageLoader.url(this.requestHost, livePkListModel.avatar).roundCorner(2.0f).into(imageView);
            ImageLoader.url(this.requestHost, livePkListModel.family_avatar_pendant).circle().into(imageView3);
            textView.setText(livePkListModel.name);
            baseViewHolder.setText(R.id.tv_left_location, getCountryName(livePkListModel.country_code));
            baseViewHolder.setText(R.id.tv_left_live_title, livePkListModel.title);
            ImageLoader.url(this.requestHost, livePkListModel2.avatar).roundCorner(2.0f).into(imageView2);
            ImageLoader.url(this.requestHost, livePkListModel2.family_avatar_pendant).circle().into(imageView4);
            textView2.setText(livePkListModel2.name);
            baseViewHolder.setText(R.id.tv_right_location, getCountryName(livePkListModel2.country_code));
            baseViewHolder.setText(R.id.tv_right_live_title, livePkListModel2.title);
            // pk_type 1 shows the strength VS icon; any other value shows the popularity icon.
            baseViewHolder.setImageResource(R.id.iv_center, livePkListModel.pk_type == 1 ? R.drawable.icon_live_pk_vs_strength : R.drawable.icon_live_pk_vs_popularity);
            imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        // Builds the swipe list from the left anchor of every pair, so in the
                        // player the clicked room sits at its pair's index.
                        List<List<LivePkListModel>> data = LivePkListAdapter.this.getData();
                        List<MultiItemEntity> arrayList = new ArrayList<>();
                        // Every pair in the data must have two entries; a short one throws
                        // IndexOutOfBoundsException, which is caught, and the player is not
                        // opened.
                        for (int i = 0; i < data.size(); i++) {
                            arrayList.add(LivePkListAdapter.this.buildListData(data.get(i).get(0)));
                        }
                        // A lid that won't parse becomes room id 0.
                        LiveRoomData liveRoomData = new LiveRoomData(StringUtils.StringToLong(livePkListModel.lid, 0L), "hot_pk_list", livePkListModel.uid, livePkListModel.name, livePkListModel.avatar);
                        liveRoomData.live_url = livePkListModel.live_play;
                        liveRoomData.city_code = livePkListModel.country_code;
                        // The result comes back to the fragment with request code 9998, the same
                        // as REQUEST_CODE_PK_LIVE.
                        PlayingOnliveFragment.show(LivePkListAdapter.this.fragment, liveRoomData, arrayList, "", 1, 9998);
                        // Both lid and uid are checked before they are parsed.
                        if (ResourceUtils.isLongString(livePkListModel.lid) && ResourceUtils.isLongString(livePkListModel.uid)) {
                            ProtoLiveUtils.sendSecondPageRecodingRoomClick(Long.parseLong(livePkListModel.lid), Long.parseLong(livePkListModel.uid), "", LiveProtos.LiveType.SECOND_HOT_PK_LIST, livePkListModel.avatar_frame_goods_id);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });
            imageView2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        // Same as the left click, but built from each pair's right anchor.
                        List<List<LivePkListModel>> data = LivePkListAdapter.this.getData();
                        List<MultiItemEntity> arrayList = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            arrayList.add(LivePkListAdapter.this.buildListData(data.get(i).get(1)));
                        }
                        LiveRoomData liveRoomData = new LiveRoomData(StringUtils.StringToLong(livePkListModel2.lid, 0L), "hot_pk_list", livePkListModel2.uid, livePkListModel2.name, livePkListModel2.avatar);
                        liveRoomData.live_url = livePkListModel2.live_play;
                        liveRoomData.city_code = livePkListModel2.country_code;
                        PlayingOnliveFragment.show(LivePkListAdapter.this.fragment, liveRoomData, arrayList, "", 1, 9998);
                        if (ResourceUtils.isLongString(livePkListModel2.lid) && ResourceUtils.isLongString(livePkListModel2.uid)) {
                            ProtoLiveUtils.sendSecondPageRecodingRoomClick(Long.parseLong(livePkListModel2.lid), Long.parseLong(livePkListModel2.uid), "", LiveProtos.LiveType.SECOND_HOT_PK_LIST, livePkListModel2.avatar_frame_goods_id);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });
            // The show event is sent on every bind, so scrolling a row back into view sends it
            // again.
            if (ResourceUtils.isLongString(livePkListModel.lid) && ResourceUtils.isLongString(livePkListModel.uid)) {
                ProtoLiveUtils.sendSecondPageRecodingRoomShow(Long.parseLong(livePkListModel.lid), Long.parseLong(livePkListModel.uid), "", LiveProtos.LiveType.SECOND_HOT_PK_LIST, livePkListModel.avatar_frame_goods_id);
            }
            if (ResourceUtils.isLongString(livePkListModel2.lid) && ResourceUtils.isLongString(livePkListModel2.uid)) {
                ProtoLiveUtils.sendSecondPageRecodingRoomShow(Long.parseLong(livePkListModel2.lid), Long.parseLong(livePkListModel2.uid), "", LiveProtos.LiveType.SECOND_HOT_PK_LIST, livePkListModel2.avatar_frame_goods_id);
            }
        }
    }

    /**
     * Caches the country name per code; an empty result isn't treated as cached, so that lookup
     * runs again next time.
     */
    public final String getCountryName(String str) {
        String str2 = this.cityNameCache.get(str);
        if (TextUtils.isEmpty(str2)) {
            String countryName = AreaUtils.getCountryName(str);
            this.cityNameCache.put(str, countryName);
            return countryName;
        }
        return str2;
    }

    /**
     * Builds the minimal list entry the player needs for swiping; vbadge is empty and live_type is
     * always 0.
     */
    public final BluedLiveListData buildListData(LivePkListModel livePkListModel) {
        BluedLiveListAnchor bluedLiveListAnchor = new BluedLiveListAnchor();
        bluedLiveListAnchor.avatar = livePkListModel.avatar;
        bluedLiveListAnchor.name = livePkListModel.name;
        bluedLiveListAnchor.vbadge = "";
        BluedLiveListData bluedLiveListData = new BluedLiveListData();
        bluedLiveListData.lid = livePkListModel.lid;
        bluedLiveListData.anchor = bluedLiveListAnchor;
        bluedLiveListData.uid = livePkListModel.uid;
        bluedLiveListData.city_code = livePkListModel.country_code;
        bluedLiveListData.live_play = livePkListModel.live_play;
        bluedLiveListData.live_type = 0;
        return bluedLiveListData;
    }
}
