package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The private photo relation of a chat (ChatHttpUtils.getPrivatePhotoRelationship): for this user
 * (me) and the other side (target), whether they have private photos and whether they share them
 * (1 shared, 2 asked and waiting).
 */
@NotProguard
public class MsgSettingPrivatePhotoModel {
    public Relation me;
    public Relation target;

    @NotProguard
    public static class Relation {
        public int has_photo;
        public int is_sharing;
    }
}
