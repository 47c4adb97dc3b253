/*
 * Carries one fan-club gift's id, bean price, animation kind and images, with getName giving a
 * non-null name.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The gift that joins an anchor's fan club.
 */
public class LiveJoinFanGiftModel implements Serializable {
    public String goods_id;
    public String name;
    public long beans;
    public int animation;
    public int type;
    public String images_gif;
    public String images_apng2;
    public String images_static;
    /**
     * Transient: Java serialization skips this view, so a deserialized copy holds null here.
     */
    public transient android.view.View target_view;

    public String getName() {
        return name == null ? "" : name;
    }
}
