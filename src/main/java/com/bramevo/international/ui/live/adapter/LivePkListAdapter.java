/*
 * Shows the hot PK list. Each item is a list whose first two entries are the left and right
 * anchors of one match, drawn side by side with avatar, family pendant, name, country and title.
 * Binding a row sends a show event per anchor. Tapping an avatar opens the playing fragment for
 * that anchor, with a swipe list built from the same side of every row. Country names are looked
 * up once per code and kept in a map for later binds.
 */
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

public class LivePkListAdapter extends BaseQuickAdapter<List<LivePkListModel>, BaseViewHolder> {
    /**
     * Same value as the literal 9998 passed to PlayingOnliveFragment.show in both click handlers.
     */
    public static final int REQUEST_CODE_PK_LIVE = 9998;
    /**
     * Maps a country code to the name getCountryName looked up for it.
     */
    public Map<String, String> cityNameCache = new HashMap<>();
    public Fragment fragment;
    public IRequestHost requestHost;

    public LivePkListAdapter(Fragment fragment, IRequestHost requestHost) {
        super(R.layout.item_hot_pk_list);
        this.fragment = fragment;
        this.requestHost = requestHost;
    }

    @Override
    @SuppressLint({"StringFormatMatches"})
    public void convert(BaseViewHolder baseViewHolder, List<LivePkListModel> list) {
        // A row with a null list or fewer than two entries skips all binding. Entries after the
        // second are ignored.
        if (list != null && list.size() >= 2) {
            ImageView leftHeadView = (ImageView) baseViewHolder.getView(R.id.riv_left_head);
            ImageView rightHeadView = (ImageView) baseViewHolder.getView(R.id.riv_right_head);
            ImageView leftFamilyAvatarView = (ImageView) baseViewHolder.getView(R.id.iv_family_avatar_left);
            ImageView rightFamilyAvatarView = (ImageView) baseViewHolder.getView(R.id.iv_family_avatar_right);
            TextView leftNameView = (TextView) baseViewHolder.getView(R.id.tv_left_name);
            TextView rightNameView = (TextView) baseViewHolder.getView(R.id.tv_right_name);
            final LivePkListModel leftAnchor = list.get(0);
            final LivePkListModel rightAnchor = list.get(1);
            LiveHeaderFrameUtils.setFrameViewForPk(leftAnchor, rightAnchor, this.requestHost, baseViewHolder, this.fragment);
            ImageLoader.url(this.requestHost, leftAnchor.avatar).roundCorner(2.0f).into(leftHeadView);
            ImageLoader.url(this.requestHost, leftAnchor.family_avatar_pendant).circle().into(leftFamilyAvatarView);
            leftNameView.setText(leftAnchor.name);
            baseViewHolder.setText(R.id.tv_left_location, getCountryName(leftAnchor.country_code));
            baseViewHolder.setText(R.id.tv_left_live_title, leftAnchor.title);
            ImageLoader.url(this.requestHost, rightAnchor.avatar).roundCorner(2.0f).into(rightHeadView);
            ImageLoader.url(this.requestHost, rightAnchor.family_avatar_pendant).circle().into(rightFamilyAvatarView);
            rightNameView.setText(rightAnchor.name);
            baseViewHolder.setText(R.id.tv_right_location, getCountryName(rightAnchor.country_code));
            baseViewHolder.setText(R.id.tv_right_live_title, rightAnchor.title);
            // The centre icon follows only the left anchor's pk_type: 1 picks the strength icon
            // and any other value the popularity icon.
            baseViewHolder.setImageResource(R.id.iv_center, leftAnchor.pk_type == 1 ? R.drawable.icon_live_pk_vs_strength : R.drawable.icon_live_pk_vs_popularity);
            leftHeadView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        // The swipe list takes the left anchor (index 0) of every row in order.
                        // The right handler does the same with index 1.
                        List<List<LivePkListModel>> data = LivePkListAdapter.this.getData();
                        List<MultiItemEntity> swipeList = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            swipeList.add(LivePkListAdapter.this.buildListData(data.get(i).get(0)));
                        }
                        // A null or unparsable lid becomes 0 through StringToLong's default. uid,
                        // name and avatar pass through as strings, and "hot_pk_list" is passed as
                        // the source string.
                        LiveRoomData liveRoomData = new LiveRoomData(StringUtils.StringToLong(leftAnchor.lid, 0L), "hot_pk_list", leftAnchor.uid, leftAnchor.name, leftAnchor.avatar);
                        liveRoomData.live_url = leftAnchor.live_play;
                        liveRoomData.city_code = leftAnchor.country_code;
                        // Opened from the adapter's fragment with request code 9998, the value of
                        // REQUEST_CODE_PK_LIVE.
                        PlayingOnliveFragment.show(LivePkListAdapter.this.fragment, liveRoomData, swipeList, "", 1, 9998);
                        // Both lid and uid are checked before they are parsed.
                        if (ResourceUtils.isLongString(leftAnchor.lid) && ResourceUtils.isLongString(leftAnchor.uid)) {
                            ProtoLiveUtils.sendSecondPageRecodingRoomClick(Long.parseLong(leftAnchor.lid), Long.parseLong(leftAnchor.uid), "", LiveProtos.LiveType.SECOND_HOT_PK_LIST, leftAnchor.avatar_frame_goods_id);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });
            rightHeadView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        List<List<LivePkListModel>> data = LivePkListAdapter.this.getData();
                        List<MultiItemEntity> swipeList = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            // Mirrors the left handler with index 1, so a row holding only one
                            // entry anywhere in the data makes this tap throw and be dropped.
                            swipeList.add(LivePkListAdapter.this.buildListData(data.get(i).get(1)));
                        }
                        LiveRoomData liveRoomData = new LiveRoomData(StringUtils.StringToLong(rightAnchor.lid, 0L), "hot_pk_list", rightAnchor.uid, rightAnchor.name, rightAnchor.avatar);
                        liveRoomData.live_url = rightAnchor.live_play;
                        liveRoomData.city_code = rightAnchor.country_code;
                        PlayingOnliveFragment.show(LivePkListAdapter.this.fragment, liveRoomData, swipeList, "", 1, 9998);
                        if (ResourceUtils.isLongString(rightAnchor.lid) && ResourceUtils.isLongString(rightAnchor.uid)) {
                            ProtoLiveUtils.sendSecondPageRecodingRoomClick(Long.parseLong(rightAnchor.lid), Long.parseLong(rightAnchor.uid), "", LiveProtos.LiveType.SECOND_HOT_PK_LIST, rightAnchor.avatar_frame_goods_id);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Show events are sent on every bind, so a row scrolled out and back in is reported
            // again. Each side is sent only when both its lid and uid parse as longs.
            if (ResourceUtils.isLongString(leftAnchor.lid) && ResourceUtils.isLongString(leftAnchor.uid)) {
                ProtoLiveUtils.sendSecondPageRecodingRoomShow(Long.parseLong(leftAnchor.lid), Long.parseLong(leftAnchor.uid), "", LiveProtos.LiveType.SECOND_HOT_PK_LIST, leftAnchor.avatar_frame_goods_id);
            }
            if (ResourceUtils.isLongString(rightAnchor.lid) && ResourceUtils.isLongString(rightAnchor.uid)) {
                ProtoLiveUtils.sendSecondPageRecodingRoomShow(Long.parseLong(rightAnchor.lid), Long.parseLong(rightAnchor.uid), "", LiveProtos.LiveType.SECOND_HOT_PK_LIST, rightAnchor.avatar_frame_goods_id);
            }
        }
    }

    /**
     * A null or empty cached name counts as a miss, so a code whose lookup returns empty is looked
     * up again on each bind. For example, the first call for a code stores the looked-up name, and
     * the second call returns it from the map without calling AreaUtils.
     */
    public final String getCountryName(String countryCode) {
        String cachedName = this.cityNameCache.get(countryCode);
        if (TextUtils.isEmpty(cachedName)) {
            String countryName = AreaUtils.getCountryName(countryCode);
            this.cityNameCache.put(countryCode, countryName);
            return countryName;
        }
        return cachedName;
    }

    /**
     * Builds a swipe-list entry from a PK anchor by copying lid, uid, avatar, name, country code
     * and play URL. vbadge is set to empty and live_type to 0 instead of being taken from the
     * model.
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
