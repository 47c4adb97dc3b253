/*
 * Shows a live user's avatar frame on a pair of views: static or animated images go into an
 * ImageView, SVGA animations into an SVGAImageView. showFrame and setFrameResource do the drawing.
 * They first hide both views and stop and clear the SVGA view, then show only the one that matches
 * the frame type. The other public methods pick the views out of a list row, inflated layout or PK
 * row, and the URL and type out of profile, list or PK data, before handing them on. For list and
 * PK data the first non-empty URL among png, apng and svga wins.
 */
package com.bramevo.international.ui.live.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.module.svgaplayer.SVGADrawable;
import com.bramevo.android.module.svgaplayer.SVGAImageView;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.model.LivePkListModel;
import com.bramevo.international.ui.live.model.PhotoFrameLiveListModel;
import com.bramevo.international.ui.profile.model.LiveAvatarFrame;
import com.bramevo.international.ui.profile.model.LiveAvatarFrameEntity;
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.net.URL;

import org.jetbrains.annotations.NotNull;

/**
 * 处理动态头像框 工具类
 */
public class LiveHeaderFrameUtils {

    /**
     * Frame type codes compared against frameType; any other value, such as 0, leaves both views
     * hidden.
     */
    public static final int TYPE_APNG = 2;
    public static final int TYPE_PNG = 1;
    public static final int TYPE_SVGA = 3;

    /**
     * 设置动态头像框
     *
     * @param url       动态头像框地址 URL
     * @param frameType 动态框类型 1png 2apng 3svga
     */
    public static void showFrame(String url, int frameType, ImageView headerFrameIv, SVGAImageView headerFrameSVGAView,
                                 IRequestHost requestHost, Context context) {
        // Both views are reset first, so a reused view stops showing the previous frame or a
        // running SVGA animation when the new url is empty or its type is unknown.
        headerFrameIv.setVisibility(View.GONE);
        headerFrameSVGAView.setVisibility(View.GONE);
        headerFrameSVGAView.stopAnimation(true);
        headerFrameSVGAView.clear();

        if (!TextUtils.isEmpty(url)) {
            if (frameType == TYPE_PNG) {
                // PNG goes through ImageLoader with the default live picture as a placeholder
                // while loading.
                ImageLoader.url(requestHost, url).placeholder(R.drawable.default_live_picture).into(headerFrameIv);
                headerFrameIv.setVisibility(View.VISIBLE);
            } else if (frameType == TYPE_APNG) {
                ImageLoader.url(requestHost, url).apng().loop(-1).into(headerFrameIv);
                headerFrameIv.setVisibility(View.VISIBLE);
            } else if (frameType == TYPE_SVGA) {
                try {
                    // The SVGA view is shown before decoding starts, and the frame appears only
                    // when the parser calls onComplete, which sets the drawable and starts the
                    // animation. A decode error does nothing, and an exception such as a
                    // MalformedURLException from new URL is caught, so in both cases the view
                    // stays empty.
                    headerFrameSVGAView.setVisibility(View.VISIBLE);
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            headerFrameSVGAView.setImageDrawable(drawable);
                            headerFrameSVGAView.startAnimation();
                        }

                        @Override
                        public void onError() {
                        }
                    }, null);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Same reset and dispatch as showFrame, but PNG frames get no placeholder and decoded SVGA
     * frames use the CENTER scale type. The list and PK paths use this method; the profile path
     * uses showFrame.
     */
    public static void setFrameResource(String url, int frameType, ImageView headerFrameIv, SVGAImageView headerFrameSVGAView,
                                        IRequestHost requestHost, Context context) {
        headerFrameIv.setVisibility(View.GONE);
        headerFrameSVGAView.setVisibility(View.GONE);
        headerFrameSVGAView.stopAnimation(true);
        headerFrameSVGAView.clear();

        if (!TextUtils.isEmpty(url)) {
            if (frameType == TYPE_PNG) {
                ImageLoader.url(requestHost, url).into(headerFrameIv);
                headerFrameIv.setVisibility(View.VISIBLE);
            } else if (frameType == TYPE_APNG) {
                ImageLoader.url(requestHost, url).apng().loop(-1).into(headerFrameIv);
                headerFrameIv.setVisibility(View.VISIBLE);
            } else if (frameType == TYPE_SVGA) {
                try {
                    headerFrameSVGAView.setVisibility(View.VISIBLE);
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            // CENTER keeps the animation at its own size, centred, without scaling
                            // it to the view.
                            drawable.setScaleType(ImageView.ScaleType.CENTER);
                            headerFrameSVGAView.setImageDrawable(drawable);
                            headerFrameSVGAView.startAnimation();

                        }

                        @Override
                        public void onError() {

                        }

                    }, null);

                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 个人主页头像框
     */
    public static void setFrameViewForProfile(LivesUserInfoEntity info, ImageView headerFrameIv, SVGAImageView headerFrameSVGAView,
                                              IRequestHost requestHost, Context context) {
        // Any missing argument returns without touching the views.
        if (context == null || headerFrameIv == null || headerFrameSVGAView == null || requestHost == null ||
                info == null) {
            return;
        }

        // With no avatar_frame or no frame image nothing is changed, so the views keep whatever
        // they showed before; otherwise the frame's own URL and type decide the rendering in
        // showFrame.
        if (info.avatar_frame != null && info.avatar_frame.avatar_frame_image != null) {
            LiveAvatarFrame frameBean = info.avatar_frame.avatar_frame_image;
            showFrame(frameBean.getFrameUrl(), info.avatar_frame.avatar_frame_image.getFrameType(),
                    headerFrameIv, headerFrameSVGAView, requestHost, context);
        }
    }

    /**
     * 从 ViewHolder 或 View 中取出头像框控件并按 png、apng、svga 的顺序设置头像框
     */
    public static void setFrameViewIfNeed(BluedLiveListData invatedInfo, Context mContext, IRequestHost requestHost,
                                          final BaseViewHolder helper, final View inflate) {
        ImageView headerFrameIv;
        SVGAImageView headerFrameSVGAView;
        // The ViewHolder takes precedence over the inflated view. With neither, or when either
        // frame view is absent from the layout, the method returns.
        if (helper != null) {
            headerFrameIv = helper.getView(R.id.iv_header_frame);
            headerFrameSVGAView = helper.getView(R.id.iv_header_frame_svg);
        } else if (inflate != null) {
            headerFrameIv = inflate.findViewById(R.id.iv_header_frame);
            headerFrameSVGAView = inflate.findViewById(R.id.iv_header_frame_svg);
        } else {
            return;
        }
        if (headerFrameIv == null || headerFrameSVGAView == null) {
            return;
        }
        // Both views are hidden before the data checks, so a row with null data or a null context
        // shows no frame.
        headerFrameIv.setVisibility(View.GONE);
        headerFrameSVGAView.setVisibility(View.GONE);
        if (invatedInfo == null || mContext == null) {
            return;
        }
        // Example: png empty, apng "x.apng" and svga "y.svga" gives TYPE_APNG with "x.apng". If
        // all three are empty, an empty url and type 0 still reach setFrameResource, which stops
        // and clears the SVGA view and shows nothing.
        if (invatedInfo.avatar_frame_image != null) {
            String picUrl = "";
            int frameType = 0;
            if (!TextUtils.isEmpty(invatedInfo.avatar_frame_image.png)) {
                frameType = TYPE_PNG;
                picUrl = invatedInfo.avatar_frame_image.png;
            } else if (!TextUtils.isEmpty(invatedInfo.avatar_frame_image.apng)) {
                frameType = TYPE_APNG;
                picUrl = invatedInfo.avatar_frame_image.apng;
            } else if (!TextUtils.isEmpty(invatedInfo.avatar_frame_image.svga)) {
                frameType = TYPE_SVGA;
                picUrl = invatedInfo.avatar_frame_image.svga;
            }
            setFrameResource(picUrl, frameType, headerFrameIv, headerFrameSVGAView, requestHost, mContext);
        }
    }

    /**
     * The two anchors' avatar frames of a PK row: the left anchor's in iv_left_header_frame(_svg),
     * the right one's in iv_right_header_frame(_svg), each in the first format it has (png, apng,
     * svga); a side without a frame is hidden.
     */
    public static void setFrameViewForPk(LivePkListModel left, LivePkListModel right, IRequestHost requestHost,
                                         BaseViewHolder helper, Fragment fragment) {
        // Without a holder or an attached fragment context nothing is set; otherwise each side is
        // filled independently from its own model.
        if (helper == null || fragment == null || fragment.getContext() == null) {
            return;
        }
        Context context = fragment.getContext();
        setPkSideFrame(left, helper.getView(R.id.iv_left_header_frame), helper.getView(R.id.iv_left_header_frame_svg),
                requestHost, context);
        setPkSideFrame(right, helper.getView(R.id.iv_right_header_frame), helper.getView(R.id.iv_right_header_frame_svg),
                requestHost, context);
    }

    /**
     * Missing views return without any change. Otherwise the views are hidden first, and only a
     * non-empty URL reaches setFrameResource, which does its own reset before drawing.
     */
    private static void setPkSideFrame(LivePkListModel model, ImageView headerFrameIv, SVGAImageView headerFrameSVGAView,
                                       IRequestHost requestHost, Context context) {
        if (headerFrameIv == null || headerFrameSVGAView == null) {
            return;
        }
        headerFrameIv.setVisibility(View.GONE);
        headerFrameSVGAView.setVisibility(View.GONE);
        if (model == null || model.avatar_frame_image == null) {
            return;
        }
        BluedLiveListData.AvatarFrameImage frame = model.avatar_frame_image;
        if (!TextUtils.isEmpty(frame.png)) {
            setFrameResource(frame.png, TYPE_PNG, headerFrameIv, headerFrameSVGAView, requestHost, context);
        } else if (!TextUtils.isEmpty(frame.apng)) {
            setFrameResource(frame.apng, TYPE_APNG, headerFrameIv, headerFrameSVGAView, requestHost, context);
        } else if (!TextUtils.isEmpty(frame.svga)) {
            setFrameResource(frame.svga, TYPE_SVGA, headerFrameIv, headerFrameSVGAView, requestHost, context);
        }
    }
}
