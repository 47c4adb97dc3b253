package com.bramevo.international.ui.share_custom.model;

import com.bramevo.das.share.ShareProtos;

import java.io.Serializable;

/**
 * One share: what is shared (title, summary, link, picture from the net or a local file, whether
 * it is a video) to which app (appName, the share type pType), and the tracking of it (what kind
 * of thing, which channel, whose and which live, feed or page).
 */
public class ShareFilterEntity implements Serializable {
    public String title;
    public String summary;
    public String targetUrl;
    public String netImgUrl;
    public String imageUrl;
    public boolean isVideo;
    public String appName;
    public int pType;

    public ShareProtos.Type type;
    public ShareProtos.Channel channel;
    public long target_uid;
    public long live_id;
    public String live_type;
    public long feed_id;
    public String web_url;
}
