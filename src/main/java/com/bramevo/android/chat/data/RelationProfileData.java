package com.bramevo.android.chat.data;

/** The other user of a flash chat match: who they are and what their card shows. */
public class RelationProfileData {
    public long uid;
    public String name;
    public String avatar;
    public int age;
    public String height;
    public String weight;
    public String role;
    public String citySettled;
}
