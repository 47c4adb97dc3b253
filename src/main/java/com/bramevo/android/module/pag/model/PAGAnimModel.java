package com.bramevo.android.module.pag.model;

import java.util.List;

/**
 * A PAG animation to play: its URL and the avatars and texts that fill its slots.
 */
public class PAGAnimModel {

    private String animation;

    public List<PAGItemModel> datas;

    /** How many avatar downloads have finished for the current play. */
    public int avatarIndex;

    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }
}
