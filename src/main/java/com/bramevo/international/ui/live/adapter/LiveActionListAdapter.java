/*
 * Binds each LiveActionRankMsgModel to a row with its description text and an icon. The icon is
 * either an SVGA animation decoded from a URL or a plain image. Each bind also sends an exposure
 * event for the activity, using the current room's lid and uid. SVGA decoding runs asynchronously
 * through a shared parser, so the target view is tagged with the icon URL and each callback checks
 * that tag before drawing. Every failure on the SVGA path falls back to the default action
 * drawable in the plain image view.
 */
package com.bramevo.international.ui.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.svgaplayer.SVGADrawable;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LiveActionRankMsgModel;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class LiveActionListAdapter extends BaseQuickAdapter<LiveActionRankMsgModel, BaseViewHolder> {

    public IRequestHost host;

    public SVGAParser svgaParser;

    public LiveActionListAdapter(IRequestHost host, Context context) {
        super(R.layout.item_action_rank_list_all);

        this.host = host;
        // One shared parser instance serves every row's decode.
        svgaParser = (SVGAParser.Companion.shareParser());
    }



    @Override
    public void convert(BaseViewHolder helper, LiveActionRankMsgModel item) {
        ImageView imgbg = helper.getView(R.id.iv_action_bg);
        LiveSvgImageView svgImage = helper.getView(R.id.svga_action_bg);

        helper.setText(R.id.tv_action_title, item.desc);

        // The exposure event is sent on every bind, including rebinds of recycled rows. The room
        // uid becomes 0 when StringToLong cannot convert it.
        ProtoLiveUtils.showEventExposure(item.activity_id + "",
                LiveRoomInfoManager.getInstance().getLid(),
                StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0));
        // The tag must be set before decoding starts. If a recycled view is rebound to another
        // item, it gets that item's URL as its tag, so the old callback sees a mismatch and draws
        // nothing.
        svgImage.setTag(item.icon);
        // Only icons ending in ".svga" take the animated path. item.icon must be non-null here,
        // because endsWith is called on it directly.
        if (item.icon.endsWith(".svga")) {
            if (svgaParser != null) {
                try {
                    // The SVGA view is shown before decoding finishes, so it stays empty until
                    // onComplete sets its drawable.
                    svgImage.setVisibility(View.VISIBLE);
                    imgbg.setVisibility(View.INVISIBLE);
                    svgaParser.decodeFromURL(new URL(item.icon), new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                                    // The callback draws only if the view is still tagged with
                                    // this item's URL when decoding finishes.
                                    if (!item.icon.equals(svgImage.getTag())) {
                                        return;
                                    }
                                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                    svgImage.setImageDrawable(drawable);
                                    svgImage.startAnimation();
                                }

                                @Override
                                public void onError() {
                                    if (!item.icon.equals(svgImage.getTag())) {
                                        return;
                                    }
                                    imgbg.setVisibility(View.VISIBLE);
                                    svgImage.setVisibility(View.GONE);
                                    ImageLoader.res(host, R.drawable.icon_live_action_default).into(imgbg);
                                }
                            }
                            , null);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    imgbg.setVisibility(View.VISIBLE);
                    svgImage.setVisibility(View.GONE);
                    ImageLoader.res(host, R.drawable.icon_live_action_default).into(imgbg);
                }
            } else {
                imgbg.setVisibility(View.VISIBLE);
                svgImage.setVisibility(View.GONE);
                ImageLoader.res(host, R.drawable.icon_live_action_default).into(imgbg);
            }
        } else {
            // Hiding the SVGA view here keeps a recycled row from showing an animation left over
            // from a previous item.
            imgbg.setVisibility(View.VISIBLE);
            svgImage.setVisibility(View.GONE);

            ImageLoader.url(host, item.icon)
                    .placeholder(R.drawable.icon_live_action_default)
                    .into(imgbg);
        }
    }

}
