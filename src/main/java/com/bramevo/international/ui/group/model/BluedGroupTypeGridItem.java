/*
 * One grid entry with a type, tags and a name, all set by its single constructor and replaceable
 * through setters.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class BluedGroupTypeGridItem  extends BluedGroupTypeTags{

   private  int type;
    private  String tags;
    private String name;

    public BluedGroupTypeGridItem(int type, String tags, String name) {
        this.type = type;
        this.tags = tags;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
