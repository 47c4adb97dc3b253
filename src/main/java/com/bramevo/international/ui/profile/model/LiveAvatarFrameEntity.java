package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** The avatar frame a user wears in live rooms. */
public class LiveAvatarFrameEntity implements Serializable {
    public LiveAvatarFrame avatar_frame_image;
    public int goods_id;
}
