/*
 * Data row for the hee lists. The public constructor passes item type 3 and span 1 to
 * MultiBaseItem. Subclasses pass their own type and span through the protected constructor, as
 * BluedHeeCardModel does with 4 and 1.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;
import java.util.List;

/** Someone who said hee to the user, or whom the user said hee to (list row: type 3, span 1). */
@NotProguard
public class BluedHeeModel extends MultiBaseItem implements Serializable {
    public String uid;
    public String avatar;
    public String raw_avatar;
    public List<AvatarEntity> avatars;
    public String age;
    public String height;
    public String weight;
    public String distance;
    public int is_vague_distance;
    public int is_hide_distance_heesay;
    public int online_state;
    public String last_operate;
    public int is_hide_last_operate;
    public String live;
    public String chatlive_id;
    public String is_chatlive_gaming;
    public int is_cancel;
    public int is_locked;
    public int is_matched;
    public int hee_count;

    public BluedHeeModel() {
        super(3, 1);
    }

    /**
     * Protected, so only subclasses can pick another type and span.
     */
    protected BluedHeeModel(int itemType, int spanSize) {
        super(itemType, spanSize);
    }
}
