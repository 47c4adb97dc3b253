/*
 * Describes one grid section: a name, an int type, a list of string items and a tags string. Plain
 * getters and setters read and replace each field.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class BluedGroupTypeGrid {
    private String name;
    private String tags;
    private int type;
    private List<String> item;

    /**
     * The three-argument constructor leaves tags null and stores the given list reference, so
     * later changes to that list show through getItem.
     */
    public BluedGroupTypeGrid(String name, List<String> item, int type) {
        this.name = name;
        this.item = item;
        this.type = type;
    }

    public List<String> getItem() {
        return item;
    }

    public void setItem(List<String> item) {
        this.item = item;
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

    /**
     * The no-argument constructor leaves both strings and the list null and type at 0.
     */
    public BluedGroupTypeGrid() {
    }
}
