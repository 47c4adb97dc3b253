package com.bramevo.international.constant;

import com.bramevo.international.http.BluedHttpUrl;

/**
 * Where the upload token for each kind of media comes from. The chat address takes the media kind
 * (ops) and whether it burns after reading (isBurn) as format arguments.
 */
public class QiniuConstant {

    public static String getTokenUrlUploadChat() {
        return BluedHttpUrl.getHttpHost() + "/blued/qiniu/chat?ops=%s&isBurn=%s";
    }

    public static String getTokenUrlUploadFeed() {
        return BluedHttpUrl.getHttpHost() + "/blued/qiniu?filter=token&action=feed";
    }

    public static String getTokenUrlUploadUserHead() {
        return BluedHttpUrl.getHttpHost() + "/blued/qiniu?filter=token&action=avatar";
    }
}
