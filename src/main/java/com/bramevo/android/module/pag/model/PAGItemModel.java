package com.bramevo.android.module.pag.model;

/**
 * One slot of a PAG animation, by its index (location): a text (name) or an avatar, downloaded from
 * avatar to the file avatarLocal.
 */
public class PAGItemModel {

    public int location;
    public String name;
    public String avatar;
    public String avatarLocal;
}
