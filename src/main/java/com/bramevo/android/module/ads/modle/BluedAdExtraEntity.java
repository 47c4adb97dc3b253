package com.bramevo.android.module.ads.modle;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

/**
 * The extra block of an ad response: what belongs to the whole request rather than to one ad.
 */
@NotProguard
public class BluedAdExtraEntity extends BluedEntityBaseExtra {
    /** The id of this ad request, reported with every event of its ads. */
    public String UNI_ID;
    /** Minutes before a splash ad may show again on a hot launch. */
    public float RECALL;
    /** The base URL that splash image names are appended to. */
    public String IMGURL;
    /** 1 when the server says the message interstitial is due. */
    public int show;
    /** The line a list shows about its rewarded ad. */
    public InlineText inline_text;
    /** What a rewarded slot shows when no ad filled: a PAG animation, else a picture, and where a tap goes. */
    public String fallback_pic_url_pag;
    public String fallback_pic_url;
    public String fallback_jump_url;

    @NotProguard
    public static class InlineText {
        public String title;

        public String getTitle() {
            return title;
        }
    }
}
