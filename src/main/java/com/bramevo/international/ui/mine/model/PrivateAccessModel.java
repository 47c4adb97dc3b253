package com.bramevo.international.ui.mine.model;

/** A user in the private album share lists: one the user shared the album with, or one who shared theirs. */
public class PrivateAccessModel {
    public String uid;
    public String name;
    public String avatar;
    /** When access was given, in seconds. */
    public long timestamp;
}
