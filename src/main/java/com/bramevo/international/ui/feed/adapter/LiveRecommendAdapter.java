/*
 * Shows a strip of recommended live anchors in the feed. The constructor hides the strip and its
 * title, then requests recommendations; the strip appears only if the response holds at least one
 * entry with a uid. Binding a row loads the anchor's avatar, name and an animated live badge, and
 * logs a show event. Tapping the avatar or name opens the anchor's profile, and tapping the badge
 * enters the live room. setGone is the single switch that shows or collapses both the container
 * and the title.
 */
package com.bramevo.international.ui.feed.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.model.LiveAnchorModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.profile.RecommendUserBuriedPointTool;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

public class LiveRecommendAdapter extends BaseQuickAdapter<LiveAnchorModel, BaseViewHolder> {

    /**
     * Used as the context for opening the profile and live room screens from click handlers.
     */
    public Activity activity;
    /**
     * Request host for image loading and for the recommendation request.
     */
    public IRequestHost requestHost;

    /**
     * Container row that holds the strip. It is shown or collapsed together with titleView.
     */
    public View recommendView;
    public TextView titleView;

    /**
     * The strip is hidden before the request starts. It stays hidden on failure or on an empty
     * result, and it becomes visible only in onUIUpdate.
     */
    public LiveRecommendAdapter(Activity activity, IRequestHost host, RecyclerView recyclerView, View view, TextView titleView) {
        super(R.layout.item_live_recommend);
        this.activity = activity;
        this.requestHost = host;
        this.recommendView = view;
        this.titleView = titleView;
        // When a holder is recycled, the badge image loaded into it is cleared through
        // ImageLoader. This listener is set with setRecyclerListener, so it replaces any listener
        // set earlier on the same RecyclerView.
        recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                BaseViewHolder viewHolder = (BaseViewHolder) holder;
                ImageView imgLive = viewHolder.getView(R.id.img_live);
                ImageLoader.clearImageView(host, imgLive);
            }
        });
        setGone(true);
        loadRecommend();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LiveAnchorModel anchor) {
        ImageView imgHeader = baseViewHolder.getView(R.id.img_header);
        TextView tvLiveName = baseViewHolder.getView(R.id.tv_name);
        ImageView imgLive = baseViewHolder.getView(R.id.img_live);
        // Runs on every bind, including rebinds of recycled rows, so a single anchor can log this
        // show event more than once.
        ProtoLiveUtils.pushMessage(LiveProtos.Event.FEED_LIVE_SHOW,anchor.uid, StringUtils.StringToLong(anchor.lid,0L));

        ImageLoader.url(requestHost, ImageUtils.getHeaderUrl(0,anchor.avatar) ).placeholder(R.drawable.icon_feed_user_bg).roundCorner(12,12,0,0).into(imgHeader);
        // A null or empty name is written as empty text, so a reused row never keeps the previous
        // anchor's name.
        if(!TextUtils.isEmpty(anchor.name))
            tvLiveName.setText(anchor.name);
        else
            tvLiveName.setText("");
        // The avatar and name listeners are identical: log the personal click, record the
        // recommendation track, then open the profile for this anchor's uid.
        imgHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtoLiveUtils.pushMessage(LiveProtos.Event.FEED_LIVE_PERSONAL_CLICK,anchor.uid, StringUtils.StringToLong(anchor.lid,0L));
                RecommendUserBuriedPointTool.getInstance().recTrack("tt_rec");
                ProfileFragment.showFromUid(activity, anchor.uid, 0);
            }
        });
        tvLiveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtoLiveUtils.pushMessage(LiveProtos.Event.FEED_LIVE_PERSONAL_CLICK,anchor.uid, StringUtils.StringToLong(anchor.lid,0L));
                RecommendUserBuriedPointTool.getInstance().recTrack("tt_rec");
                ProfileFragment.showFromUid(activity, anchor.uid, 0);
            }
        });
        // The badge animation is keyed by the uid's hash. A uid of "" passes the null check in
        // loadRecommend but gets no badge here.
        if(!TextUtils.isEmpty(anchor.uid))
            ImageLoader.assets(requestHost, "apng/user_info_live_logo.png").apng(anchor.uid.hashCode()).loop(-1).into(imgLive);

        imgLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room is built from the parsed lid, the source tag "feed_list_attention", and
                // the anchor's uid, name, avatar and vbadge as a string. The enter event is logged
                // before the room screen opens.
                LiveRoomData liveRoomData = new LiveRoomData(StringUtils.StringToLong(anchor.lid,0L),
                        "feed_list_attention",anchor.uid,anchor.name,anchor.avatar,String.valueOf( anchor.vbadge));
                ProtoLiveUtils.pushMessage(LiveProtos.Event.FEED_LIVE_ENTER_CLICK, anchor.uid, StringUtils.StringToLong(anchor.lid, 0L));
                PlayingOnliveFragment.show(activity , liveRoomData);
            }
        });
    }

    /**
     * Runs once from the constructor. Because it is public it can be called again, and each
     * successful response replaces the whole list.
     */
    public final void loadRecommend(){
        FeedHttpUtils.getFeedRecommend(new BluedUIHttpResponse<BluedEntityA<LiveAnchorModel>>(requestHost) {
            @Override
            public boolean onUIFailure(int httpCode, String reason) {
                setGone(true);
                // Hides the strip, then defers to the base class for its own failure handling and
                // return value.
                return super.onUIFailure(httpCode, reason);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntityA<LiveAnchorModel> response) {
                // Existing items are replaced only when the response has data. Entries that are
                // null or have no uid are dropped, because binding needs the uid for the profile
                // link and the animation key. If every entry is dropped, the strip is collapsed.
                if (response.hasData()) {
                    // Clearing happens only after hasData is confirmed, so a failed or empty
                    // response never wipes rows that are already shown.
                    mData.clear();
                    for (LiveAnchorModel item : response.data ) {
                        if(item!=null && item.uid!=null){
                            mData.add(item);

                        }
                    }
                    notifyDataSetChanged();
                    setGone(mData.isEmpty());
                }else {
                    setGone(true);
                }
            }
        },requestHost,0,false,false);
    }

    /**
     * Does nothing if either view is null. When gone is true, both views are hidden and the
     * container's params are set to 0 x 0. When gone is false, they become match-parent width and
     * wrap-content height.
     */
    public void setGone(boolean gone){
        if(recommendView==null || titleView == null){
            return;
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) recommendView.getLayoutParams();
        if(gone){
            recommendView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            layoutParams.height=0;
            layoutParams.width=0;
        }else{
            layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
            recommendView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
        }
        // The params are set back on the view so the changed size takes effect in layout.
        recommendView.setLayoutParams(layoutParams);
    }

}
