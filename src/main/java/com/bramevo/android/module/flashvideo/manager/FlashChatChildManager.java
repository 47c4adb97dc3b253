package com.bramevo.android.module.flashvideo.manager;

import android.app.Activity;

import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.flashvideo.bizview.CommonGuideDialog;
import com.bramevo.android.module.flashvideo.model.BannerEntity;
import com.bramevo.android.module.flashvideo.model.EmjoyModle;

import java.util.ArrayList;
import java.util.List;

/** Flash chat's fixed contents: the emoji choices and the guide pages. */
public class FlashChatChildManager {

    private static final FlashChatChildManager INSTANCE = new FlashChatChildManager();

    private static final int[] EMOJI_RES = {
            R.drawable.flash_emjoy_a, R.drawable.flash_emjoy_b, R.drawable.flash_emjoy_c,
            R.drawable.flash_emjoy_d, R.drawable.flash_emjoy_e, R.drawable.flash_emjoy_f
    };

    public static FlashChatChildManager getInstance() {
        return INSTANCE;
    }

    /** The emoji that can be sent in a flash chat, in the order the grid shows them. */
    public List<EmjoyModle> getEmjoyModleList() {
        List<EmjoyModle> list = new ArrayList<>();
        for (int res : EMOJI_RES) {
            EmjoyModle modle = new EmjoyModle();
            modle.imageRes = res;
            list.add(modle);
        }
        return list;
    }

    /** Shows the pages that explain flash chat (match, chat, make friends). */
    public void showGuideDialog(Activity activity) {
        List<BannerEntity> banners = new ArrayList<>();
        banners.add(new BannerEntity(R.drawable.icon_meet_flash_match_mark,
                R.string.flash_guide_title_match, R.string.flash_guide_content_match));
        banners.add(new BannerEntity(R.drawable.icon_flash_smail,
                R.string.flash_guide_title_chat, R.string.flash_guide_content_chat));
        banners.add(new BannerEntity(R.drawable.icon_me_increment_flash_chat,
                R.string.flash_guide_title_friend, R.string.flash_guide_content_friend));
        new CommonGuideDialog(activity, banners).showDialog();
    }
}
