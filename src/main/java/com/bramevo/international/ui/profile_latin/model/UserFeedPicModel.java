/*
 * Carries one feed picture's ids, image and relationship as an item for a multi-type list adapter.
 */
package com.bramevo.international.ui.profile_latin.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;

@NotProguard
public class UserFeedPicModel extends BluedEntityBaseExtra implements MultiItemEntity {

    public String feed_id;
    public String feed_uid;
    public String feed_pic;
    public String relationship;


    /**
     * Assigns all four fields exactly as given, without checks, so any of them may be null.
     */
    public UserFeedPicModel(String feed_id, String feed_uid, String feed_pic, String relationship) {
        this.feed_id = feed_id;
        this.feed_uid = feed_uid;
        this.feed_pic = feed_pic;
        this.relationship = relationship;
    }


    @Override
    public int getItemType() {
        // Constant, so every instance reports view type 3 whatever its fields hold.
        return 3;
    }
}
