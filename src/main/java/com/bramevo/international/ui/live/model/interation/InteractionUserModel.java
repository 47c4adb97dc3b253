package com.bramevo.international.ui.live.model.interation;

import java.io.Serializable;

/**
 * A viewer that the anchor may ask to interact.
 */
public class InteractionUserModel implements Serializable {
    public long uid;
    public long hide_privilege_uid;
    public String name;
    public String avatar;
    public String desc;
    public String from;
    public int relationship;
    public int interact_status;
    public Interact interact;

    public static class Interact implements Serializable {
        /** HEART, KISS or POKE. */
        public String type;
        public String name;
    }
}
